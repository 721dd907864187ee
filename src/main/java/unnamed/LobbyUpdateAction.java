/*
 * Callback that calls update on the LobbyScreen given to its constructor.
 */
package unnamed;

final class LobbyUpdateAction implements Callback {
    private LobbyScreen target;

    LobbyUpdateAction(LobbyScreen target) {
        this.target = target;
    }

    public final void run() {
        target.update();
    }
}
