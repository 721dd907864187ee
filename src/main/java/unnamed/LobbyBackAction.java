/*
 * Callback that runs the static LobbyScreen.back, whatever screen it was built with.
 */
package unnamed;

final class LobbyBackAction implements Callback {
    LobbyBackAction(LobbyScreen owner) {}

    public final void run() {
        LobbyScreen.back();
    }
}
