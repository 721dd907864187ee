package unnamed;

final class PetsAction implements Callback {
    /**
     * Chosen from "Vật nuôi"; the farm then opens with an animal selected.
     */
    public final void run() {
        // The first animal, after the ten plots.
        FarmScreen.show(10);
    }
}
