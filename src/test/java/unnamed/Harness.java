/*
 * Shared test driver, all of it static, so every test class uses one server process, one canvas
 * and one login. start picks a free port, launches the test server as a separate Java process and
 * feeds its output into log. It then points the MIDlet at that server and boots it headless, once
 * per JVM. home gives each test the same starting point. keys, menu and choose press canvas keys,
 * while expect, sent and waitFor poll the log or a condition with timeouts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;

import org.microemu.app.Headless;

import main.GameCanvas;
import main.GameMidlet;

/** Starts the stand-in server and the headless MIDlet once, and drives the canvas as a user. */
final class Harness {
    /**
     * The server's lines in arrival order; expect and sent consume from the head, so a test must
     * read lines in the order they were sent.
     */
    static final BlockingQueue<String> log = new LinkedBlockingQueue<>();
    static GameCanvas canvas;
    static Widget firstScreen;
    /**
     * Set after a login so home skips logging in again; tests that log out or log in under another
     * name reset it.
     */
    static boolean loggedIn;
    static int port;

    /**
     * synchronized plus the null check mean only the first call does the setup; later calls return
     * at once.
     */
    static synchronized void start() throws Exception {
        if (canvas != null) {
            return;
        }
        // Binding port 0 and closing the socket gives a free port, which is then handed to the
        // server.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/GameServer.java", "" + port).redirectErrorStream(true).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream()));
        // A reader thread drains every server line into log, so the process never stalls on a full
        // output pipe.
        new Thread(() -> out.lines().forEach(log::add)).start();
        // Waits for the server's ready line before the client tries to connect.
        expect("listening");
        // The only server entry points at the local test server on the chosen port.
        GameMidlet.servers = new String[][] {{"Thử", "socket://localhost:" + port}};
        Headless.main(new String[] {"--usesystemclassloader", "main.GameMidlet"});
        // The canvas becomes current asynchronously, so poll until it does.
        waitFor(() -> GameMidlet.instance != null && display().getCurrent() != null);
        canvas = (GameCanvas) display().getCurrent();
        firstScreen = GameCanvas.screen;
    }

    static Display display() {
        return Display.getDisplay(GameMidlet.instance);
    }

    /** Logged in, on the home screen, with nothing open and the log read. */
    static void home() throws Exception {
        start();
        // An earlier test may have left an Alert or a Form on the display, so the canvas is made
        // current again and given a short pause.
        if (display().getCurrent() != canvas) {
            display().setCurrent(canvas);
        }
        waitFor(() -> display().getCurrent() == canvas);
        Thread.sleep(100);
        GameCanvas.hideMenu();
        GameCanvas.activeDialog = null;
        GameCanvas.overlay.visible = false;
        if (!loggedIn) {
            login("an");
        }
        // A fresh GameWorld and an empty log mean each test starts on the same screen with no old
        // lines.
        GameCanvas.screen = new GameWorld();
        log.clear();
    }

    /** Types the name on a new login screen and chooses "Đăng nhập"; returns the server's line. */
    static String login(String name) throws Exception {
        NetworkClient.getInstance().close();
        GameCanvas.screen = new LoginScreen();
        keys(-5);
        // Each character is pressed as its own key code, which the text field appends because it
        // is at least 32.
        name.chars().forEach(Harness::keys);
        keys(-5);
        menu(-6, "Đăng nhập");
        // The server's line for command 1 marks the login packet.
        String line = expect(": 1 ");
        waitFor(() -> GameCanvas.screen instanceof GameWorld);
        loggedIn = true;
        return line;
    }

    static void keys(int... codes) {
        for (int code : codes) {
            canvas.keyPressed(code);
        }
    }

    /** Presses the key, then moves the menu it opened to the entry and fires it. */
    static void menu(int key, String label) {
        keys(key);
        choose(label);
    }

    static void choose(String label) {
        PopupMenu menu = MenuBuilder.selectedMenu;
        assertTrue("no menu for " + label, menu != null);
        // Starts at the first entry and presses DOWN until the label is highlighted, failing at
        // the last entry, then FIRE runs it.
        menu.index = 0;
        while (!((MenuItem) menu.items.elementAt(menu.index)).text.equals(label)) {
            assertTrue("no entry " + label, menu.index < menu.items.size() - 1);
            keys(-2);
        }
        keys(-5);
    }

    static String[] menuTexts() {
        String[] texts = new String[MenuBuilder.selectedMenu.items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = ((MenuItem) MenuBuilder.selectedMenu.items.elementAt(i)).text;
        }
        return texts;
    }

    /** The next line the server logged that holds the text; earlier ones are read past. */
    static String expect(String text) throws InterruptedException {
        String line;
        do {
            // Each poll waits up to 5 s; a gap that long with no line fails the test.
            line = log.poll(5, TimeUnit.SECONDS);
            assertTrue("the server logged no " + text, line != null);
        } while (!line.contains(text));
        return line;
    }

    /** The next packet the server logged is this command and payload; "@" stands for zone, room. */
    static void sent(String packet) throws InterruptedException {
        // Reads exactly one line, so any unexpected packet in between fails the comparison.
        String line = log.poll(5, TimeUnit.SECONDS);
        assertTrue("nothing logged", line != null);
        // Only the text after ": " is compared; with zone 1 and room 7, the pattern 56 [@, 1]
        // becomes 56 [1, 7, 1].
        assertEquals(packet.replace("@", Session.zoneId + ", " + Session.roomId), line.substring(line.indexOf(": ") + 2));
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 100 times at 50 ms, about 5 s, then asserts once more so a late success
        // still passes.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
