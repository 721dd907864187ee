/*
 * Callback that sends the stored player's name to the server as command 18 through sendName.
 */
package unnamed;

final class PlayerCallAction implements Callback {
    private final Player player;

    PlayerCallAction(Player player) {
        this.player = player;
    }

    public final void run() {
        NetworkClient.getInstance().sendName(player.name);
    }
}
