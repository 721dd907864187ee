/*
 * Callback that calls save on the LobbyScreen given to its constructor.
 */
package unnamed;

final class LobbySaveAction implements Callback {
    private LobbyScreen target;

    LobbySaveAction(LobbyScreen target) {
        this.target = target;
    }

    public final void run() {
        target.save();
    }
}
