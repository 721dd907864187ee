/*
 * Menu callback that closes the menu, then asks GameService to show achievements for the local
 * player's name.
 */
package unnamed;

import main.GameCanvas;
import main.GameMidlet;

final class AchievementsAction implements Callback {
    public final void run() {
        GameCanvas.hideMenu();
        GameService.getInstance().viewAchievements(GameMidlet.player.name);
    }
}
