/*
 * Callback that hides the menu and sends the update packet (command 6).
 */
package unnamed;

import main.GameCanvas;

final class UpdateAction implements Callback {
    public final void run() {
        GameCanvas.hideMenu();
        NetworkClient.getInstance().sendUpdate();
    }
}
