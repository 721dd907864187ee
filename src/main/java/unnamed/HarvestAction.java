/*
 * Harvests the selected plot. The waiting flag blocks repeats until it is cleared, as
 * FarmScreen.cancel does.
 */
package unnamed;

import main.GameCanvas;

/** Sends 66 for the plot and lets its crop hop up and vanish. */
final class HarvestAction implements Callback {
    static boolean waiting;

    public final void run() {
        if (waiting) {
            return;
        }
        waiting = true;
        Tile tile = (Tile) GameCanvas.selection;
        NetworkClient client = NetworkClient.getInstance();
        client.startPacket((byte) 66);
        client.putByte((byte) tile.id);
        client.send();
        // Built from itemId before the plot is emptied below, so the effect shows the harvested
        // crop.
        PopupEffect crop = new PopupEffect((byte) 0, (short) tile.itemId, 1);
        crop.posX = tile.posX;
        crop.posY = tile.posY;
        crop.beginAt(tile.id);
        GameWorld.add(crop);
        tile.status = 0;
        tile.itemId = 0;
    }
}
