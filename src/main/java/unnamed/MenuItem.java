/*
 * A popup-menu entry that pairs a label with the Callback that PopupMenu runs on FIRE; subclasses
 * may override drawIcon.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class MenuItem {
    final String text;
    final Callback callback;

    MenuItem(String text, Callback callback) {
        this.text = text;
        this.callback = callback;
    }

    /** Plain entries have no icon. */
    public void drawIcon(Graphics graphics, int x, int y) {}
}
