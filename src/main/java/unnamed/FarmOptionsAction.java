/*
 * Callback that passes its FarmScreen to the static showOptions method when run.
 */
package unnamed;

final class FarmOptionsAction implements Callback {
    private FarmScreen target;

    FarmOptionsAction(FarmScreen target) {
        this.target = target;
    }

    public final void run() {
        FarmScreen.showOptions(target);
    }
}
