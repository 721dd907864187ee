package unnamed;

/** An item in the player's bag. */
final class Item {
    /**
     * FarmScreen.open sends it as one byte.
     */
    final int id;

    Item(int id) {
        this.id = id;
    }
}
