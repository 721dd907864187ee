/*
 * Callback that hides the menu, resets MatchFinder, then sends the list request (command 28).
 */
package unnamed;

import main.GameCanvas;

final class FindMatchAction implements Callback {
    public final void run() {
        GameCanvas.hideMenu();
        MatchFinder.reset();
        NetworkClient.getInstance().sendRequestList();
    }
}
