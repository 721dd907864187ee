/*
 * Three 24-bit RGB colours kept in one shared array.
 */
package unnamed;

final class Palette {
    static final int[] colors = {0xff0000, 0xffff00, 0x00ffff};
}
