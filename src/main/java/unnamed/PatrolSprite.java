/*
 * Farm animal that idles, plays a short lift sequence and moves between grid tiles. advance runs
 * each frame: while condition is 2 it cycles a marker ring, then it takes the animation frame,
 * sometimes starts an 8-step sequence that overrides frame and offsetY, and defers to Animal.
 * render draws the marker as a round rectangle growing with z. placeRandomly, pickTarget and
 * pickTargetNear choose positions on a 24-pixel grid anchored at FarmScreen.origin, and tryMove
 * sets velocity unless the move is blocked.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**  Sprite that wanders on the farm grid. */
public final class PatrolSprite extends Animal {
    public static int speed = 5;
    /**
     * Remaining steps of the lift sequence; 0 when none is running.
     */
    private byte cooldown;
    /**
     * x and y hold the ring's anchor and z its size; an x of -10 marks it as not yet anchored.
     */
    private Point marker;

    /**  Construct and set up patrol state. */
    public PatrolSprite(int id, byte animId) {
        super(id, animId);
        cooldown = 0;
        pose = 0;
        zone = 1;
        kind = 7;
        // Starts z at a random value so the first ring cycle begins at a random phase.
        marker = new Point(-10, 0, MathUtil.nextInt(8));
    }

    /**  Advance one frame. */
    public final void advance() {
        if (condition == 2) {
            // Re-anchor when the cycle restarts at 6 or on first use: 3 px right of the sprite
            // when facing is 0, else 3 px left, and 2 px down.
            if (marker.z == 6 || marker.x == -10) {
                marker.x = posX + (facing == 0 ? 3 : -3);
                marker.y = posY + 2;
            }
            // z counts 7 to 17 and then wraps to 6; render draws only while z is below 16, so the
            // ring is hidden for two frames each cycle.
            marker.z++;
            if (marker.z > 17) {
                marker.z = 6;
            }
        }
        frame = Assets.getAnimation(animId).frames[action][frameIndex];
        // Starts a sequence only when the random roll is exactly 2, the sprite is in action 0, and
        // no sequence is running.
        if (MathUtil.nextInt(100) == 2 && cooldown <= 0 && action == 0) {
            cooldown = 8;
        }

        if (cooldown > 0) {
            // Uses cooldown before the decrement: 8 down to 1 gives frames 2,2,2,3,3,3,4,4.
            frame = (byte) (4 - cooldown / 3);
            cooldown--;
            // After the decrement, cooldown 7..0 produces offsetY -6,-7,-8,-9,-8,-7,-6,-5: a lift
            // of up to 9 px that drops back; the next frame's else branch resets it to 0.
            offsetY = cooldown;
            if (offsetY >= 4) {
                offsetY = (byte) (4 - cooldown % 4);
            }
            offsetY += 5;
            offsetY = (byte) -offsetY;
        } else {
            offsetY = 0;
        }

        // Animal's advance runs after frame and offsetY have been set here.
        super.advance();
    }

    /**  Draw. */
    public final void render(Graphics graphics) {
        super.render(graphics);

        // Ring centred on the anchor with width z and height z/2, scaled; e.g. z 10 at scale 1
        // gives a 10x5 box from (x-5, y-2).
        if (condition == 2 && marker.z < 16) {
            graphics.setColor(Palette.colors[GameWorld.paletteIndex]);
            graphics.drawRoundRect((marker.x - marker.z / 2)
                    * Sprite.scale,
                    (marker.y - marker.z / 4)
                            * Sprite.scale,
                    marker.z
                            * Sprite.scale,
                    (marker.z / 2)
                            * Sprite.scale,
                    marker.z
                            * Sprite.scale,
                    marker.z *
                            Sprite.scale);
        }
    }

    /**  Place at a random tile. */
    public final void placeRandomly() {
        // Sets target, base and current position to the same tile so all three agree; x is a
        // column from origin, y is 12 px into a row.
        target = new Point();
        int x = FarmScreen.origin.x + MathUtil.nextInt(FarmScreen.columns - 1) * 24;
        target.x = x;
        baseX = x;
        posX = x;
        int y = FarmScreen.origin.y + 12 + MathUtil.nextInt(3) * 24;
        target.y = y;
        baseY = y;
        posY = y;
    }

    /**  Pick a random destination. */
    public final void pickTarget() {
        // Destination is 30 px further right than placeRandomly's grid and picks from one fewer
        // column.
        target = new Point(
                FarmScreen.origin.x + 30 + MathUtil.nextInt(FarmScreen.columns - 2) * 24,
                FarmScreen.origin.y + 12 + MathUtil.nextInt(3) * 24);
    }

    /**
     * Random destination around other: each axis is shifted by -10 plus nextInt(20).
     */
    public final void pickTargetNear(Point other) {
        target = new Point(
                other.x - 10 + MathUtil.nextInt(20),
                other.y - 10 + MathUtil.nextInt(20));
    }

    /**  Try to move by (dx, dy). */
    public final boolean tryMove(int dx, int dy) {
        // Any action other than 0 or 1 clears velocity and returns true, meaning no move was
        // started.
        if (action == -1) {
            velX = 0;
            velY = 0;
            return true;
        }

        if (action != 0 && action != 1) {
            velX = 0;
            velY = 0;
            return true;
        }

        // Action becomes 1 before the block check, so a blocked attempt still leaves it at 1.
        action = 1;
        // The block check uses baseX/baseY plus the delta, not posX/posY.
        if (!GameWorld.isBlocked(baseX + dx, baseY + dy)) {
            // Only a nonzero axis sets its velocity; an axis with a zero delta keeps its previous
            // velocity.
            if (dx != 0) {
                if (dx > 0) {
                    velX = moveSpeed;
                } else {
                    velX = -moveSpeed;
                }
            }
            if (dy != 0) {
                if (dy > 0) {
                    velY = moveSpeed;
                } else {
                    velY = -moveSpeed;
                }
            }
            return false;
        }

        velX = 0;
        velY = 0;
        return true;
    }

    /**  Pick a random idle tile. */
    public final Tile pickFreeTile() {
        // One random tile from this zone's list; returns null if it is blocked or its status is
        // not 0, with no retry.
        Tile candidate = (Tile) FarmScreen.tiles[zone]
                .elementAt(MathUtil.nextInt(FarmScreen.tiles[zone].size()));
        if (!GameWorld.isBlocked(candidate.posX, candidate.posY) && candidate.status == 0) {
            return candidate;
        }
        return null;
    }
}
