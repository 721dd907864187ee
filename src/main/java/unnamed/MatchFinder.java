package unnamed;

import java.util.Vector;

/** The players of the server's last list (reply 28). */
final class MatchFinder {
    /**
     * One shared list; reset empties it in place, so references held elsewhere see the change.
     */
    static final Vector players = new Vector();

    static void reset() {
        players.removeAllElements();
    }
}
