/*
 * Callback that opens the stored item on its FarmScreen, always passing 1 as the second argument.
 */
package unnamed;

final class FarmOpenAction implements Callback {
    private FarmScreen target;
    private final Item item;

    FarmOpenAction(FarmScreen target, Item item) {
        this.target = target;
        this.item = item;
    }

    public final void run() {
        target.open(item, 1);
    }
}
