/*
 * Builds a new four-entry context menu on each run (find match, update, the LobbyScreen instance's
 * menuItem, achievements) and shows it from index 0.
 */
package unnamed;

import java.util.Vector;

import main.GameCanvas;

final class MainMenuAction implements Callback {
    public final void run() {
        Vector items = new Vector();
        items.addElement(new MenuItem("Tự tìm bàn chơi", new FindMatchAction()));
        items.addElement(new MenuItem("Cập nhật", new UpdateAction()));
        items.addElement(LobbyScreen.getInstance().menuItem);
        items.addElement(new MenuItem("Xem thành tích", new AchievementsAction()));
        GameCanvas.contextMenu.show(items, 0);
    }
}
