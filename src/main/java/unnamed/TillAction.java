/*
 * Sends farm request 1, and only when it goes out marks the selected tile tilled (status 1).
 */
package unnamed;

import main.GameCanvas;

final class TillAction implements Callback {
    public final void run() {
        if (FarmRequest.send((byte) 1, 0)) {
            ((Tile) GameCanvas.selection).status = 1;
        }
    }
}
