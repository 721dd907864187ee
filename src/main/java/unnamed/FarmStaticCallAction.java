package unnamed;

final class FarmStaticCallAction implements Callback {
    FarmStaticCallAction(FarmScreen owner) {}

    public final void run() {
        // Cancels through a static call; the owner is not used.
        FarmScreen.cancel();
    }
}
