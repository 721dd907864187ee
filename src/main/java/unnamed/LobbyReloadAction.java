/*
 * Callback that reloads the LobbyScreen instance given to its constructor.
 */
package unnamed;

final class LobbyReloadAction implements Callback {
    private LobbyScreen target;

    LobbyReloadAction(LobbyScreen target) {
        this.target = target;
    }

    public final void run() {
        target.reload();
    }
}
