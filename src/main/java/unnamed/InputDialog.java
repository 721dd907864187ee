/*
 * A single-line text prompt. open stores the title and callback and starts an empty field. render
 * shows the title and the typed text followed by an underscore.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;

public final class InputDialog extends Widget {
    TextField textField = new TextField();
    private String title;
    private Callback callback;

    public InputDialog() {
        super((byte) 0);
    }

    final void open(String title, Callback callback, int columns) {
        this.title = title;
        this.callback = callback;
        // A new field on each open, so earlier text is not carried over.
        textField = new TextField();
    }

    /** FIRE or the left softkey confirms, the right softkey cancels, other keys type. */
    public final void keyPressed(int key) {
        if (key == -5 || key == -6) {
            // The dialog is cleared before the callback, so a dialog the callback opens stays.
            GameCanvas.activeDialog = null;
            callback.run();
        } else if (key == -7) {
            GameCanvas.activeDialog = null;
        } else {
            textField.keyPressed(key);
        }
    }

    public final void render(Graphics graphics) {
        drawBox(graphics, new String[] {title, textField.getText() + "_"}, 1);
    }
}
