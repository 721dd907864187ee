package unnamed;

final class PlayerCallAction implements Callback {
    private final Player item;

    PlayerCallAction(Player item) {
        this.item = item;
    }

    public final void run() {
        // Sends the player's name as command 18.
        NetworkClient.getInstance().sendName(item.name);
    }
}
