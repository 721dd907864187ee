package unnamed;

/** A creature of the farm that walks to a target and picks a new one there. */
abstract class Animal extends Creature {
    byte zone;
    byte condition;
    Point target;

    Animal(int id, byte animId) {
        super(id, animId);
    }

    /**
     * Each axis within moveSpeed of the target counts as reached, and its velocity stops.
     */
    public void advance() {
        int dx = target.x - baseX;
        int dy = target.y - baseY;
        if (MathUtil.abs(dx) < moveSpeed) {
            dx = 0;
            velX = 0;
        }
        if (MathUtil.abs(dy) < moveSpeed) {
            dy = 0;
            velY = 0;
        }
        // Arrived or blocked: it idles, and now and then heads for a free tile or a random spot.
        if (dx == 0 && dy == 0 || tryMove(dx, dy)) {
            action = 0;
            // On average it retargets once in twenty ticks.
            if (MathUtil.nextInt(20) == 0) {
                Tile tile = pickFreeTile();
                if (tile != null) {
                    pickTargetNear(new Point(tile.posX, tile.posY));
                } else {
                    pickTarget();
                }
            }
        }
        // The base move and the frame step run every tick, after the target check.
        super.advance();
    }

    abstract void pickTarget();

    abstract void pickTargetNear(Point other);

    abstract boolean tryMove(int dx, int dy);

    abstract Tile pickFreeTile();
}
