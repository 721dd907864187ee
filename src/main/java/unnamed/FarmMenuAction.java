/*
 * Opens the farm's menu on the shared FarmScreen, creating the screen if needed.
 */
package unnamed;

final class FarmMenuAction implements Callback {
    public final void run() {
        new FarmShowAction(FarmScreen.getInstance()).run();
    }
}
