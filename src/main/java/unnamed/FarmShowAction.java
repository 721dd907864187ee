/*
 * Callback that shows its FarmScreen's menu items in the context menu, starting at index 0.
 */
package unnamed;

import main.GameCanvas;

final class FarmShowAction implements Callback {
    private FarmScreen target;

    FarmShowAction(FarmScreen target) {
        this.target = target;
    }

    public final void run() {
        // && binds tighter than ||, so the menu shows when not locked, or when locked on any map
        // other than 24 and 53.
        if (!GameState.locked || GameWorld.mapId != 24
                && GameWorld.mapId != 53) {
            GameCanvas.contextMenu.show(target.menuItems, 0);
        }
    }
}
