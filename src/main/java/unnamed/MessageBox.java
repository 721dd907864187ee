/*
 * A single shared one-line dialog. show stores the text and makes the box the canvas's active
 * dialog, and any key clears that dialog again. render passes -1 as the selected row, which
 * matches no row, so nothing is highlighted.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;

final class MessageBox extends Widget {
    private static MessageBox instance;
    private String text;

    private MessageBox() {
        super((byte) 0);
    }

    static MessageBox getInstance() {
        if (instance == null) {
            instance = new MessageBox();
        }
        return instance;
    }

    final void show(String text) {
        this.text = text;
        GameCanvas.activeDialog = this;
    }

    public final void keyPressed(int key) {
        GameCanvas.activeDialog = null;
    }

    public final void render(Graphics graphics) {
        drawBox(graphics, new String[] {text}, -1);
    }
}
