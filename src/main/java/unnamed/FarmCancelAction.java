/*
 * Callback that runs the static FarmScreen.cancel, whatever screen it was built with.
 */
package unnamed;

final class FarmCancelAction implements Callback {
    FarmCancelAction(FarmScreen owner) {}

    public final void run() {
        FarmScreen.cancel();
    }
}
