/*
 * Floating icon sprite driven by a state machine in advance. moveTo starts it at a source sprite
 * easing toward a point (state 0), at rest on the point (2), or dropping onto it (4). beginAt
 * sends an effect on to a sprite (1) or up and away (3). timer is the icon's height above posY and
 * step its per-frame change. render draws a ground shadow plus the icon raised by timer.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**  Popup sprite, moves from origin to target, then bobs. */
public final class PopupEffect extends Sprite {
    /**
     * 0 draws through an ItemIcons.get instance; any other value uses the static ItemIcons.draw.
     */
    public byte mode;
    public int value;

    public short iconId;
    /**
     * Height in pixels the icon is drawn above posY.
     */
    private short timer;
    /**
     * 0 easing from a sprite, 1 easing to a sprite then removed, 2 resting (advance has no case
     * for it), 3 rising then removed, 4 dropping.
     */
    private byte state;
    public int targetX;
    public int targetY;
    /**
     * Signed amount timer changes by each frame in states 0, 1 and 4.
     */
    private byte step;
    /**
     * Goes 0, -2 … -20 and wraps in render; divided by 20 it lifts the icon 1 px for one frame in
     * eleven.
     */
    private byte swayPhase;

    public PopupEffect() {
        kind = 5;
    }

    public PopupEffect(byte mode, short iconId, int value) {
        this.value = value;
        kind = 5;
        this.mode = mode;
        this.iconId = iconId;
    }

    /**  Advance one frame. */
    public final void advance() {
        switch (state) {
            case 3:
                // state 3: float up, then remove
                timer += 3;
                if (timer > 50) {
                    GameWorld.remove(this);
                    return;
                }
                break;

            case 1:
            case 0:
                // state 0/1: ease towards target at 1/4 speed, with accel
                posX += targetX - posX >> 2;
                posY += targetY - posY >> 2;
                // step 6 down to -6 is added and then stops at -7: timer peaks at 21 after six
                // frames and is back at 0 after thirteen.
                if (step >= -6) {
                    timer += step;
                    step--;
                }

                // Arrival needs either axis within 4 px (not both) and the arc back at 1 or below;
                // it then snaps onto the target.
                if ((MathUtil.abs(posX - targetX) < 4
                        || MathUtil.abs(posY - targetY) < 4) && timer <= 1) {
                    posX = targetX;
                    posY = targetY;
                    timer = 0;
                    step = 0;
                    // State 1 ends by removing the effect from the world; state 0 ends resting on
                    // the target.
                    if (state == 1) {
                        GameWorld.remove(this);
                    }
                    state = 2;
                }
                break;

            case 4:
                // Drops from 100 by 0, 1, 2 … per frame: the 15th call takes timer to -5, and the
                // 16th clamps it to 0 and rests.
                if (timer > 0) {
                    timer -= step;
                    step++;
                } else {
                    timer = 0;
                    state = 2;
                }
                return;
        }
    }

    /**  Draw at current position with a bouncing effect. */
    public final void render(Graphics graphics) {
        // The shadow stays at posY + 1 while the icon is raised by timer.
        graphics.drawImage(GameWorld.shadowImage, posX, posY + 1,
                Graphics.HCENTER | Graphics.BOTTOM);
        if (mode == 0) {
            ItemIcons.get(iconId)
                    .draw(graphics, posX, posY + swayPhase / 20 - timer, 0,
                            Graphics.HCENTER | Graphics.BOTTOM);
        } else {
            ItemIcons.draw(graphics, iconId, posX, posY + swayPhase / 20 - timer,
                    Graphics.HCENTER | Graphics.BOTTOM);
        }
        swayPhase -= 2;
        if (swayPhase < -20) {
            swayPhase = 0;
        }
    }

    /**
     * A found sprite becomes the target for state 1 (removed on arrival); otherwise state 3 rises
     * and is removed. step 6 restarts the arc that state 1 uses.
     */
    public final void beginAt(int id) {
        Sprite sprite = GameWorld.findSprite(id);
        if (sprite != null) {
            targetX = sprite.posX;
            targetY = sprite.posY;
            state = 1;
            timer = 0;
        } else {
            timer = 0;
            state = 3;
        }
        step = 6;
    }

    /**  Move from character id towards (x, y). */
    public final void moveTo(int id, short x, short y) {
        // id -2 places the effect at rest on (x, y) with no travel.
        if (id == -2) {
            posX = x;
            posY = y;
            state = 2;
        } else {
            // Found sprite: start on it and ease toward (x, y). Otherwise start at (x, y) 100 px
            // up and drop (state 4).
            Sprite sprite = GameWorld.findSprite(id);
            if (sprite != null) {
                posX = sprite.posX;
                posY = sprite.posY;
                state = 0;
                step = 6;
                timer = 0;
            } else {
                state = 4;
                posX = x;
                posY = y;
                timer = 100;
                step = 0;
            }
        }
        // Target is set in every branch; states 2 and 4 already sit on it.
        targetX = x;
        targetY = y;
    }
}
