/*
 * Callback that selects the ItemIcon's id on its FarmScreen; the id is read when run, not when
 * constructed.
 */
package unnamed;

final class FarmSetItemAction implements Callback {
    private FarmScreen target;
    private final ItemIcon item;

    FarmSetItemAction(FarmScreen target, ItemIcon item) {
        this.target = target;
        this.item = item;
    }

    public final void run() {
        FarmScreen.selectItem(target, item.id);
    }
}
