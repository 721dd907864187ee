package unnamed;

final class LobbyOpenAction implements Callback {
    private final Player item;

    LobbyOpenAction(Player item) {
        this.item = item;
    }

    public final void run() {
        // Makes sure the singleton exists before the static open.
        LobbyScreen.getInstance();
        LobbyScreen.open(item);
    }
}
