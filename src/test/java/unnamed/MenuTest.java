/*
 * Checks the home screen's two softkey menus and where each entry leads: packets sent, screens or
 * dialogs opened, and the pause menu shown while the canvas is hidden. Two tests call
 * MenuBuilder.handleReply and CyclingSprite.tick directly. The last one renders every widget type
 * onto an off-screen image so that drawing errors surface.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.Harness.*;

import java.util.Arrays;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

import main.GameCanvas;
import main.GameMidlet;

public class MenuTest {

    @Test
    public void homeMenusListTheirEntries() throws Exception {
        home();
        // The left softkey opens the main menu; the first right softkey press closes it and the
        // second opens the chat menu.
        keys(-6);
        assertArrayEquals(new String[] {"V.i.P", "Nông trại", "Vật nuôi", "Thông tin", "Giải trí"}, menuTexts());
        keys(-7, -7);
        assertEquals("[Auto Chat, Thỉnh thầy, (GIFT)Mùa hè sđ, ATM, Tiện ích, Thông tin]",
                Arrays.toString(menuTexts()));
    }

    @Test
    public void mainMenuEntries() throws Exception {
        home();
        menu(-6, "Giải trí");
        // "Tự tìm bàn chơi" sends 28, and once the reply arrives it shows a menu of players;
        // choosing oneself opens the lobby.
        choose("Tự tìm bàn chơi");
        sent("28 []");
        waitFor(() -> MenuBuilder.selectedMenu != null);
        choose(GameMidlet.player.name);
        assertSame(LobbyScreen.getInstance(), GameCanvas.screen);
        home();
        menu(-6, "Giải trí");
        choose("Cập nhật");
        // "Cập nhật" closes the menu and sends 6 with no payload.
        assertNull(MenuBuilder.selectedMenu);
        sent("6 []");
        menu(-6, "Giải trí");
        choose("Xem thành tích");
        // "Xem thành tích" sends command 8 with 1, 0 and then the name as UTF.
        sent("8 [1, 0, 0, 2, 97, 110]");
        menu(-6, "Giải trí");
        choose("Phòng chờ");
        assertSame(LobbyScreen.getInstance(), GameCanvas.screen);
    }

    @Test
    public void screensOpenThroughTheServer() throws Exception {
        home();
        menu(-6, "V.i.P");
        // "V.i.P", "ATM" and "Thỉnh thầy" each send 56, for screens 1, 2 and 3.
        sent("56 [@, 1]");
        menu(-7, "ATM");
        sent("56 [@, 2]");
        menu(-7, "Thỉnh thầy");
        sent("56 [@, 3]");
    }

    @Test
    public void chatMenuEntries() throws Exception {
        home();
        menu(-7, "Auto Chat");
        // take waits with no timeout, and only the packet's shape is matched: two numbers and then
        // a 0 or 1.
        assertTrue(log.take().matches(".*: 16 \\[\\d+, \\d+, [01]\\]"));
        menu(-7, "(GIFT)Mùa hè sđ");
        sent("9 [@, 0, 3, 104, 111, 116]");
        menu(-7, "Tiện ích");
        assertSame(GameCanvas.inputDialog, GameCanvas.activeDialog);
        // Typing m, k and x, then -8 deletes the x, and FIRE submits "mk", sent as length 0, 2 and
        // bytes 109, 107.
        keys('m', 'k', 'x', -8, -5);
        sent("18 [@, 0, 2, 109, 107]");
        assertNull(GameCanvas.activeDialog);
        menu(-7, "Thông tin");
        // "Thông tin" shows the shared message box, and any key, FIRE here, closes it.
        assertSame(MessageBox.getInstance(), GameCanvas.activeDialog);
        keys(-5);
        assertNull(GameCanvas.activeDialog);
    }

    @Test
    public void hidingPausesAndResumeOpensScreen9() throws Exception {
        home();
        // Showing another Displayable hides the canvas, which brings up the overlay and its menu;
        // "Tiếp tục" hides the overlay and sends 56 for screen 9.
        display().setCurrent(new Form("x"));
        waitFor(() -> GameCanvas.overlay.visible && MenuBuilder.selectedMenu != null);
        display().setCurrent(canvas);
        choose("Tiếp tục");
        assertFalse(GameCanvas.overlay.visible);
        sent("56 [@, 9]");
    }

    @Test
    public void handleReplyFreesTheWaitingFlags() {
        // Reply -10 is handled only while a menu is shown. 64 clears FarmRequest but not water, 65
        // clears water and weed, 66 clears harvest but not sell, and 73 clears sell; none of
        // these, nor 28, returns true.
        FarmRequest.waiting = WaterAction.waiting = WeedAction.waiting = HarvestAction.waiting = true;
        SellAction.waiting = true;
        MenuBuilder.selectedMenu = null;
        assertFalse(MenuBuilder.handleReply((byte) -10));
        MenuBuilder.selectedMenu = GameCanvas.contextMenu;
        assertTrue(MenuBuilder.handleReply((byte) -10));
        assertFalse(MenuBuilder.handleReply((byte) 64) || FarmRequest.waiting || !WaterAction.waiting);
        assertFalse(MenuBuilder.handleReply((byte) 65) || WaterAction.waiting || WeedAction.waiting);
        assertFalse(MenuBuilder.handleReply((byte) 66) || HarvestAction.waiting || !SellAction.waiting);
        assertFalse(MenuBuilder.handleReply((byte) 73) || SellAction.waiting);
        assertFalse(MenuBuilder.handleReply((byte) 28));
        GameCanvas.hideMenu();
    }

    @Test
    public void infoLineCycles() {
        // With limit 3 the counter goes 1, 2, 3, then jumps to -20 and counts up again.
        CyclingSprite line = new CyclingSprite("x", 3);
        int[] seen = new int[6];
        for (int i = 0; i < 6; i++) {
            line.tick(0);
            seen[i] = line.counter;
        }
        assertArrayEquals(new int[] {1, 2, 3, -20, -19, -18}, seen);
    }

    @Test
    public void screensMenusAndDialogsDraw() throws Exception {
        home();
        FarmScreen farm = FarmScreen.getInstance();
        GameCanvas.contextMenu.show(farm.menuItems, 0);
        // Each widget is set up in a state a user could reach, including a shown context menu and
        // both popup kinds, and rendering must not throw.
        Widget[] widgets = {new LoginScreen(), new GameWorld(), LobbyScreen.getInstance(), farm,
                MessageBox.getInstance(), GameCanvas.inputDialog, new SelectPanel(FarmScreen.seeds),
                new ConfirmPanel(null), GameCanvas.contextMenu,
                new PopupEffect((byte) 0, (short) 1, 0), new PopupEffect((byte) 1, (short) 2, 0)};
        Graphics g = Image.createImage(Widget.width, Widget.height).getGraphics();
        for (Widget widget : widgets) {
            widget.render(g);
        }
    }
}
