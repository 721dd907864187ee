/*
 * Opens the seed SelectPanel, which makes itself the active dialog.
 */
package unnamed;

final class ShopAction implements Callback {
    public final void run() {
        new SelectPanel(FarmScreen.seeds);
    }
}
