package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** A strip of eight square frames; the art is missing, so the strip is a blank placeholder. */
final class ItemIcon {
    /**
     * Frames are 16 px square, and frame n starts at x = 16 n, so frame 3 starts at 48.
     */
    static final int SIZE = 16;
    final int id;
    private Image image;

    ItemIcon(int id) {
        this.id = id;
    }

    final void draw(Graphics graphics, int x, int y) {
        drawFrame(graphics, 0, x, y, Graphics.HCENTER | Graphics.VCENTER);
    }

    final void draw(Graphics graphics, int x, int y, int frame, int anchor) {
        drawFrame(graphics, frame, x, y, anchor);
    }

    final void drawFrame(Graphics graphics, int frame, int x, int y, int anchor) {
        if (image == null) {
            // Made on first draw and kept. All eight frames come from this one 128 px image.
            image = Image.createImage(SIZE * 8, SIZE);
        }
        graphics.drawRegion(image, frame * SIZE, 0, SIZE, SIZE, 0, x, y, anchor);
    }
}
