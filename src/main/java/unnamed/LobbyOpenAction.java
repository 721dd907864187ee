/*
 * Callback that calls LobbyScreen.getInstance first, discarding its result, and then opens the
 * lobby for the stored player.
 */
package unnamed;

final class LobbyOpenAction implements Callback {
    private final Player player;

    LobbyOpenAction(Player player) {
        this.player = player;
    }

    public final void run() {
        LobbyScreen.getInstance();
        LobbyScreen.open(player);
    }
}
