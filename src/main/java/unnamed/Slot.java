/*
 * A mutable pair of a group byte and an item id.
 */
package unnamed;

final class Slot {
    byte group;
    int itemId;

    Slot(byte group, int itemId) {
        this.group = group;
        this.itemId = itemId;
    }
}
