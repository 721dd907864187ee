/*
 * Sends request 2 with the farm's chosen seed; only if the send succeeds is the selected tile
 * marked sown (status 2) with that seed.
 */
package unnamed;

import main.GameCanvas;

final class SowAction implements Callback {
    public final void run() {
        int seed = FarmScreen.getInstance().seed;
        if (FarmRequest.send((byte) 2, seed)) {
            Tile tile = (Tile) GameCanvas.selection;
            tile.status = 2;
            tile.itemId = seed;
        }
    }
}
