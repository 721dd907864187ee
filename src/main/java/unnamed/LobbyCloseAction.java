/*
 * Callback that runs the static LobbyScreen.close, whatever screen it was built with.
 */
package unnamed;

final class LobbyCloseAction implements Callback {
    LobbyCloseAction(LobbyScreen owner) {}

    public final void run() {
        LobbyScreen.close();
    }
}
