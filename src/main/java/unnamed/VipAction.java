/*
 * Asks GameService to open screen 1, which the tests see sent as command 56.
 */
package unnamed;

final class VipAction implements Callback {
    public final void run() {
        GameService.getInstance().openScreen(1);
    }
}
