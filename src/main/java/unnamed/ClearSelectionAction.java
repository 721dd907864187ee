/*
 * Callback that clears the canvas-wide selection when run, whatever screen it was built with.
 */
package unnamed;

import main.GameCanvas;

final class ClearSelectionAction implements Callback {
    ClearSelectionAction(OptionsScreen owner) {}

    public final void run() {
        GameCanvas.selection = null;
    }
}
