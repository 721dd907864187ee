/*
 * Singleton that sends a few requests and routes incoming packets. onMessage runs on the socket's
 * reader thread. Every reply first hides the waiting box; command 1 finishes the login and command
 * 28 lists players into MatchFinder and a menu. MenuBuilder.handleReply then decides, for every
 * command, whether the menu closes. openScreen shows the loading box, and the next reply of any
 * kind clears it.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import main.GameCanvas;
import main.GameMidlet;

public final class GameService {
    private static GameService instance;

    public static GameService getInstance() {
        if (instance == null) {
            instance = new GameService();
        }
        return instance;
    }

    final void viewAchievements(String name) {
        NetworkClient.getInstance().sendMessage((byte) 1, (byte) 0, name);
    }

    final void viewShop(String name) {
        NetworkClient.getInstance().sendMessage((byte) 2, (byte) 0, name);
    }

    final void openScreen(int id) {
        GameCanvas.showWaiting("Đang tải");
        NetworkClient.getInstance().sendInt(id);
    }

    /** The overlay and a menu to resume, while the game is hidden. */
    public final void pause() {
        // Blacks out the screen behind the single resume entry.
        GameCanvas.overlay.visible = true;
        Vector items = new Vector();
        items.addElement(new MenuItem("Tiếp tục", new ResumeAction()));
        MenuBuilder.showMenu(items);
    }

    final void onMessage(byte command, DataInputStream in) throws IOException {
        GameCanvas.showWaiting(null);
        if (command == 1) {
            Session.zoneId = in.readByte();
            Session.roomId = in.readByte();
            LobbyScreen.selectedPlayer = GameMidlet.player;
            GameCanvas.screen = new GameWorld();
            // Time from loginStartTime to this reply, in milliseconds.
            GameCanvas.showInfo("Đăng nhập trong "
                    + (System.currentTimeMillis() - LoginService.getInstance().loginStartTime) + " ms");
        } else if (command == 28) {
            Vector items = new Vector();
            // A count byte is followed by that many names. A zero or negative count adds no
            // entries.
            for (int n = in.readByte(); n > 0; n--) {
                Player player = new Player(in.readUTF());
                MatchFinder.players.addElement(player);
                items.addElement(new MenuItem(player.name, new LobbyOpenAction(player)));
            }
            MenuBuilder.showMenu(items);
        }
        // Checked for every command, 1 and 28 included.
        if (MenuBuilder.handleReply(command)) {
            GameCanvas.hideMenu();
        }
    }
}
