/*
 * One global lock flag, false at start.
 */
package unnamed;

final class GameState {
    static boolean locked;
}
