/*
 * A seed list that makes itself the canvas's active dialog as soon as it is built. UP and DOWN
 * keep the index within the names. FIRE clears the dialog and runs SelectPanelCallAction, and
 * select sends the index as a single byte.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;

/** The shop's seeds: UP/DOWN choose, FIRE buys, the right softkey closes. */
final class SelectPanel extends Widget {
    private final String[] names;
    private int index;

    SelectPanel(String[] names) {
        super((byte) 0);
        this.names = names;
        GameCanvas.activeDialog = this;
    }

    final void select() {
        // The cast keeps only the low eight bits. In the tests, DOWN then FIRE sends index 1,
        // which the server logs as 7 [1].
        NetworkClient.getInstance().sendSelect((byte) index);
    }

    public final void keyPressed(int key) {
        if (key == -1 && index > 0) {
            index--;
        } else if (key == -2 && index < names.length - 1) {
            index++;
        } else if (key == -5) {
            GameCanvas.activeDialog = null;
            new SelectPanelCallAction(this).run();
        } else if (key == -7) {
            GameCanvas.activeDialog = null;
        }
    }

    public final void render(Graphics graphics) {
        drawBox(graphics, names, index);
    }
}
