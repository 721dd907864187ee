/*
 * Opens a ConfirmPanel on the current selection unless a sale is still waiting for its reply.
 */
package unnamed;

import main.GameCanvas;

final class SellAction implements Callback {
    static boolean waiting;

    public final void run() {
        if (!waiting) {
            new ConfirmPanel(GameCanvas.selection);
        }
    }
}
