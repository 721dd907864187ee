/*
 * Sends request type 3 for the selection and clears its condition once sent.
 */
package unnamed;

import main.GameCanvas;

final class CureAction implements Callback {
    public final void run() {
        if (FarmRequest.send((byte) 3, 0)) {
            ((Animal) GameCanvas.selection).condition = 0;
        }
    }
}
