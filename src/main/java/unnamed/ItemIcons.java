/*
 * Shorthand over the Assets icon cache: get returns the cached icon, and draw paints its frame 0
 * at the given anchor.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class ItemIcons {
    static ItemIcon get(int id) {
        return Assets.getImage(id);
    }

    static void draw(Graphics graphics, int id, int x, int y, int anchor) {
        get(id).draw(graphics, x, y, 0, anchor);
    }
}
