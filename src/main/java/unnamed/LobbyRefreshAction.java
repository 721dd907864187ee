/*
 * Callback that refreshes the LobbyScreen instance given to its constructor.
 */
package unnamed;

final class LobbyRefreshAction implements Callback {
    private LobbyScreen target;

    LobbyRefreshAction(LobbyScreen target) {
        this.target = target;
    }

    public final void run() {
        target.refresh();
    }
}
