/*
 * Base for moving sprites. Each advance adds the velocity to the base point, copies it to the
 * drawn position, faces the horizontal direction and steps frameIndex. render draws the frame
 * field bottom-centred, shifted down by offsetY.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/** A sprite that moves its base by its velocity and plays its animation. */
abstract class Creature extends Sprite {
    byte animId;
    byte action;
    byte pose;
    byte facing;
    byte frame;
    byte offsetY;
    int frameIndex;
    int baseX;
    int baseY;
    int velX;
    int velY;
    int moveSpeed = 1;

    Creature(int id, byte animId) {
        this.id = id;
        this.animId = animId;
    }

    public void advance() {
        baseX += velX;
        baseY += velY;
        posX = baseX;
        posY = baseY;
        // No horizontal speed keeps the last facing; 0 faces right and 1 faces left.
        if (velX != 0) {
            facing = (byte) (velX > 0 ? 0 : 1);
        }
        // Wraps at the length of row 0, which is 4, so the index runs 0, 1, 2, 3, 0.
        frameIndex = (frameIndex + 1) % Assets.getAnimation(animId).frames[0].length;
    }

    public void render(Graphics graphics) {
        Assets.getImage(animId).drawFrame(graphics, frame, posX, posY + offsetY,
                Graphics.HCENTER | Graphics.BOTTOM);
    }
}
