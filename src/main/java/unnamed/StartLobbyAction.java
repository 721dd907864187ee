/*
 * Callback that opens the lobby for LobbyScreen's currently selected player.
 */
package unnamed;

final class StartLobbyAction implements Callback {
    StartLobbyAction(LobbyScreen owner) {}

    public final void run() {
        LobbyScreen.open(LobbyScreen.selectedPlayer);
    }
}
