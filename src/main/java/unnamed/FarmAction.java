package unnamed;

final class FarmAction implements Callback {
    /**
     * Opens the farm with selectable() index 0 selected.
     */
    public final void run() {
        // The first plot.
        FarmScreen.show(0);
    }
}
