/*
 * Callback that refreshes the FarmScreen instance given to its constructor.
 */
package unnamed;

final class FarmRefreshAction implements Callback {
    private FarmScreen target;

    FarmRefreshAction(FarmScreen target) {
        this.target = target;
    }

    public final void run() {
        target.refresh();
    }
}
