/*
 * Asks for confirmation before selling an animal. Constructing it makes it the active dialog, so
 * keys come here until it closes. Confirming sends packet 73 with the animal's id, removes the
 * animal from the world at once and moves the selection to the first field plot.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;

/** Asks before an animal is sold: FIRE sells it, the right softkey keeps it. */
final class ConfirmPanel extends Widget {
    private final Sprite animal;

    ConfirmPanel(Sprite animal) {
        super((byte) 0);
        this.animal = animal;
        GameCanvas.activeDialog = this;
    }

    final void confirm() {
        // Marks a sale as pending; FarmScreen.cancel also clears this flag.
        SellAction.waiting = true;
        NetworkClient client = NetworkClient.getInstance();
        client.startPacket((byte) 73);
        client.putByte((byte) animal.id);
        client.send();
        GameWorld.remove(animal);
        // Moves the selection so the removed animal is no longer selected.
        GameCanvas.selection = (Sprite) FarmScreen.tiles[0].elementAt(0);
    }

    public final void keyPressed(int key) {
        if (key == -5) {
            // The dialog is cleared before the action runs, so any dialog the action opens is not
            // wiped.
            GameCanvas.activeDialog = null;
            new ConfirmPanelCallAction(this).run();
        } else if (key == -7) {
            GameCanvas.activeDialog = null;
        }
    }

    public final void render(Graphics graphics) {
        drawBox(graphics, new String[] {"Bán con vật này?"}, -1);
    }
}
