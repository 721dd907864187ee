package unnamed;

final class FarmStaticAction implements Callback {
    private FarmScreen target;

    FarmStaticAction(FarmScreen target) {
        this.target = target;
    }

    public final void run() {
        // Uses the static helper with the bound screen.
        FarmScreen.showOptions(target);
    }
}
