/*
 * Callback that selects, on its FarmScreen, the integer fixed at construction, through the static
 * selectItem.
 */
package unnamed;

final class FarmSetIntAction implements Callback {
    private FarmScreen target;
    private final int value;

    FarmSetIntAction(FarmScreen target, int value) {
        this.target = target;
        this.value = value;
    }

    public final void run() {
        FarmScreen.selectItem(target, value);
    }
}
