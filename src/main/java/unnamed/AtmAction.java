/*
 * Callback that requests server screen 2 behind the loading box.
 */
package unnamed;

final class AtmAction implements Callback {
    public final void run() {
        GameService.getInstance().openScreen(2);
    }
}
