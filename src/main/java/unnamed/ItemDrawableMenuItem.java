/*
 * Menu item whose icon is frame 7 of the image Assets returns for the stored item's id, centred on
 * the given point with HCENTER | VCENTER.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class ItemDrawableMenuItem extends MenuItem {
    private final Item item;

    ItemDrawableMenuItem(String text, Callback callback, Item item) {
        super(text, callback);
        this.item = item;
    }

    public final void drawIcon(Graphics graphics, int x, int y) {
        Assets.getImage(item.id)
                .drawFrame(graphics, 7, x, y,
                        Graphics.HCENTER | Graphics.VCENTER);
    }
}
