/*
 * Requests server screen 3 behind the loading box.
 */
package unnamed;

final class InviteMasterAction implements Callback {
    public final void run() {
        GameService.getInstance().openScreen(3);
    }
}
