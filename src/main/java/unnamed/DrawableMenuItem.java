/*
 * Menu item that paints its icon by passing drawIcon's graphics and coordinates straight to the
 * ItemIcon supplied at construction.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class DrawableMenuItem extends MenuItem {
    private final ItemIcon drawable;

    DrawableMenuItem(String text, Callback callback, ItemIcon drawable) {
        super(text, callback);
        this.drawable = drawable;
    }

    public final void drawIcon(Graphics graphics, int x, int y) {
        drawable.draw(graphics, x, y);
    }
}
