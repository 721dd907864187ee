package unnamed;

import main.GameCanvas;

/** A request about the selected sprite; none goes out while one waits for its reply (64). */
final class FarmRequest {
    /**
     * Set by send. FarmScreen.cancel clears it.
     */
    static boolean waiting;

    /** Sends the selection's id and the value with the type; false while waiting. */
    static boolean send(byte type, int value) {
        if (waiting) {
            return false;
        }
        waiting = true;
        // Payload order: the selection's id, then the value.
        NetworkClient.getInstance().sendArray(new int[] {GameCanvas.selection.id, value}, type);
        return true;
    }
}
