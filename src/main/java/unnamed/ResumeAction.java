/*
 * Callback that hides the overlay and the menu, then asks GameService to open screen 9.
 */
package unnamed;

import main.GameCanvas;

final class ResumeAction implements Callback {
    public final void run() {
        GameCanvas.overlay.visible = false;
        GameCanvas.hideMenu();
        GameService.getInstance().openScreen(9);
    }
}
