/*
 * Callback that closes the FarmScreen instance it was constructed with.
 */
package unnamed;

final class FarmCloseAction implements Callback {
    private FarmScreen target;

    FarmCloseAction(FarmScreen target) {
        this.target = target;
    }

    public final void run() {
        target.close();
    }
}
