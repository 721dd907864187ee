/*
 * Tests the login flow through the Harness. It covers the first screen shown, the login packet and
 * the session it sets, and the server reset entry. It also covers the alert shown when a
 * connection fails or drops. Tests that end logged out, or logged in under another name, clear
 * loggedIn so the next home logs in as "an" again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.Harness.*;

import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

import org.junit.Test;

import main.GameCanvas;
import main.GameMidlet;

public class LoginTest {

    @Test
    public void startShowsTheLoginScreen() throws Exception {
        start();
        // firstScreen is captured in start, before any home call replaces the screen.
        assertTrue(firstScreen instanceof LoginScreen);
        assertTrue(display().getCurrent() instanceof GameCanvas);
    }

    @Test
    public void loginSendsTheNameAndShowsHome() throws Exception {
        home();
        String line = login("binh");
        // writeUTF of "binh" gives the length 0, 4 and then the bytes 98, 105, 110, 104.
        assertTrue(line, line.endsWith(": 1 [0, 4, 98, 105, 110, 104]"));
        assertEquals(1, Session.zoneId);
        // The room id is read from the server line, between its seventh character and the first
        // colon.
        assertEquals(line.substring(7, line.indexOf(':')), "" + Session.roomId);
        assertEquals(GameMidlet.player, LobbyScreen.selectedPlayer);
        loggedIn = false;
    }

    @Test
    public void resetPutsTheServerBackAndCloses() throws Exception {
        home();
        LoginScreen screen = new LoginScreen();
        GameCanvas.screen = screen;
        // "Chọn lại" must close the connection, which the server logs as closed, and bring the two
        // server indices to a sum of 0.
        menu(-6, "Chọn lại");
        loggedIn = false;
        expect(": closed");
        assertEquals(0, screen.serverGroup + screen.serverIndex);
        assertFalse(LoginScreen.isConnecting(screen));
    }

    @Test
    public void aLostConnectionShowsTheNotice() throws Exception {
        home();
        loggedIn = false;
        // Binding and then closing a socket leaves a port with nothing listening, so connect must
        // fail.
        int dead;
        try (ServerSocket closed = new ServerSocket(0)) {
            dead = closed.getLocalPort();
        }
        assertFalse(NetworkClient.getInstance().connect("socket://localhost:" + dead));
        assertNotice();
        // Puts the canvas back after the alert so the second case can be checked.
        display().setCurrent(canvas);
        waitFor(() -> display().getCurrent() == canvas);
        // A server that accepts and closes at once gives a connection that succeeds and then
        // drops.
        try (ServerSocket server = new ServerSocket(0)) {
            assertTrue(NetworkClient.getInstance().connect("socket://localhost:" + server.getLocalPort()));
            server.accept().close();
        }
        assertNotice();
    }

    /** The notice with one command, "OK", whose listener ends the MIDlet (left to the window run). */
    private static void assertNotice() throws Exception {
        waitFor(() -> display().getCurrent() instanceof Alert);
        Alert alert = (Alert) display().getCurrent();
        assertEquals("Mất kết nối với máy chủ.", alert.getString());
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        Method listener = Displayable.class.getDeclaredMethod("getCommandListener");
        commands.setAccessible(true);
        listener.setAccessible(true);
        Vector all = (Vector) commands.invoke(alert);
        assertEquals(1, all.size());
        assertEquals("OK", ((Command) all.elementAt(0)).getLabel());
        assertTrue(listener.invoke(alert) instanceof ExitCommandListener);
    }
}
