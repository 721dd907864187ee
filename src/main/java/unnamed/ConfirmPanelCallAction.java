/*
 * Callback that forwards run to confirm on the panel given at construction.
 */
package unnamed;

final class ConfirmPanelCallAction implements Callback {
    private ConfirmPanel target;

    ConfirmPanelCallAction(ConfirmPanel target) {
        this.target = target;
    }

    public final void run() {
        target.confirm();
    }
}
