/*
 * Static helpers over one shared Random: a bounded random int and an absolute value.
 */
package unnamed;

import java.util.Random;

final class MathUtil {
    private static final Random random = new Random();

    /** A number from 0 to n-1. */
    static int nextInt(int n) {
        return random.nextInt(n);
    }

    static int abs(int value) {
        return value < 0 ? -value : value;
    }
}
