/*
 * Tests the lobby screen through the Harness. Each test opens the lobby from the home menu, then
 * checks the packets its entries send. It also checks how the player list is chosen, saved and
 * reloaded. One test logs in a second client over a raw socket so the server has another player to
 * list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.Harness.*;

import java.io.DataOutputStream;
import java.net.Socket;

import org.junit.Test;

import main.GameCanvas;
import main.GameMidlet;

public class LobbyTest {

    /** The lobby as the main menu opens it after login, with its menu shown. */
    private static void lobby() throws Exception {
        home();
        LobbyScreen.selectedPlayer = GameMidlet.player;
        menu(-6, "Giải trí");
        choose("Phòng chờ");
        assertSame(LobbyScreen.getInstance(), GameCanvas.screen);
        assertEquals("an", LobbyScreen.selectedPlayer.name);
        keys(-6);
    }

    @Test
    public void refreshListsTheOtherPlayerToCallAndShop() throws Exception {
        lobby();
        try (Socket other = new Socket("localhost", port)) {
            DataOutputStream out = new DataOutputStream(other.getOutputStream());
            // Command 1 followed by a two-byte length of 5, which covers writeUTF's length 0, 3
            // and the three bytes of "chi".
            out.write(new byte[] {1, 0, 5});
            out.writeUTF("chi");
            // Waiting for the server to log that login means the refresh below can list both
            // players.
            expect(": 1 [0, 3, 99, 104, 105]");
            choose("Làm mới");
            sent("28 []");
            waitFor(() -> MenuBuilder.selectedMenu != null);
            // The list holds at least this client and chi.
            assertTrue(MatchFinder.players.size() >= 2);
            choose("chi");
            assertEquals("chi", LobbyScreen.selectedPlayer.name);
            menu(-6, "Mời");
            // "Mời" sends command 18 with the chosen player's name as UTF after zone and room.
            sent("18 [@, 0, 3, 99, 104, 105]");
            menu(-6, "Cửa hàng");
            sent("8 [2, 0, 0, 3, 99, 104, 105]");
        }
    }

    @Test
    public void updateSelectSaveReload() throws Exception {
        // Emptying the saved list first makes the counts below exact.
        LobbyScreen.players.removeAllElements();
        lobby();
        MatchFinder.reset();
        MatchFinder.players.addElement(new Player("dung"));
        choose("Cập nhật");
        // DOWN selects dung, then UP goes back to an.
        keys(-2);
        assertEquals("dung", LobbyScreen.selectedPlayer.name);
        keys(-1);
        assertEquals("an", LobbyScreen.selectedPlayer.name);
        menu(-6, "Lưu");
        // Opening with em makes the current list three long; "Tải lại" then restores the two saved
        // players, an and dung.
        LobbyScreen.open(new Player("em"));
        assertEquals(3, LobbyScreen.players.size());
        menu(-6, "Tải lại");
        assertEquals(2, LobbyScreen.players.size());
        assertEquals("dung", ((Player) LobbyScreen.players.lastElement()).name);
    }

    @Test
    public void rankBackAndClose() throws Exception {
        // "Xếp hạng" opens screen 4 through command 56; both "Quay lại" and "Đóng" return to the
        // world.
        lobby();
        choose("Xếp hạng");
        sent("56 [@, 4]");
        menu(-6, "Quay lại");
        assertTrue(GameCanvas.screen instanceof GameWorld);
        lobby();
        choose("Đóng");
        assertTrue(GameCanvas.screen instanceof GameWorld);
    }
}
