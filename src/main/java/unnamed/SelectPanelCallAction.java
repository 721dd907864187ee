/*
 * Callback that forwards run to select on the panel given at construction.
 */
package unnamed;

final class SelectPanelCallAction implements Callback {
    private SelectPanel target;

    SelectPanelCallAction(SelectPanel target) {
        this.target = target;
    }

    public final void run() {
        target.select();
    }
}
