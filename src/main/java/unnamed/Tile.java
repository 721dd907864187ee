package unnamed;

import javax.microedition.lcdui.Graphics;

/** A field plot or a spot in the pen; status 0 is free and empty. */
final class Tile extends Sprite {
    byte status;
    int itemId;

    Tile(int id, int x, int y) {
        this.id = id;
        posX = x;
        posY = y;
    }

    /** Brown when tilled, darker when sown, with the crop's icon. */
    public final void render(Graphics graphics) {
        // Status 0 is green, 1 brown, and any other value dark brown.
        graphics.setColor(status == 0 ? 0x88aa44 : status == 1 ? 0x996633 : 0x663300);
        // A 20-pixel square centred on the position.
        graphics.fillRect(posX - 10, posY - 10, 20, 20);
        // Only status 2 draws an icon, so itemId matters only then.
        if (status == 2) {
            ItemIcons.get(itemId).draw(graphics, posX, posY);
        }
    }
}
