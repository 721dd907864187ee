/*
 * A mutable triple of ints; the two-argument constructor leaves z at 0.
 */
package unnamed;

final class Point {
    int x;
    int y;
    int z;

    Point() {}

    Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    Point(int x, int y, int z) {
        this(x, y);
        this.z = z;
    }
}
