/*
 * Callback that runs the static LobbyScreen.showRank, whatever screen it was built with.
 */
package unnamed;

final class LobbyRankAction implements Callback {
    LobbyRankAction(LobbyScreen owner) {}

    public final void run() {
        LobbyScreen.showRank();
    }
}
