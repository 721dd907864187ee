/*
 * The first screen. Key -5 asks for a name through the input dialog, and the left-softkey menu
 * offers login or reset. chooseServer connects on a new thread, so the blocking Connector.open
 * runs off the UI and tick threads, and on success it runs LoginAction again. proceed copies the
 * typed name, and prepare makes it the player and shows the waiting box.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;
import main.GameMidlet;

public final class LoginScreen extends Widget implements Runnable {
    int serverGroup;
    /**
     * Indexes a group's entries, where entry 0 is the group's name, so a server needs an index of
     * 1 or more.
     */
    int serverIndex;
    private boolean connecting;
    private String name = "";

    public LoginScreen() {
        super((byte) 0);
    }

    static boolean isConnecting(LoginScreen screen) {
        return screen.connecting;
    }

    static void setConnecting(LoginScreen screen, boolean connecting) {
        screen.connecting = connecting;
    }

    /** Takes the name typed in the input dialog. */
    final void proceed() {
        name = MenuBuilder.getInputText();
    }

    final void prepare() {
        GameMidlet.player = new Player(name);
        GameCanvas.showWaiting("Đang kết nối");
    }

    /** Connects on a thread of its own, then presses login again to send it. */
    static void chooseServer(LoginScreen screen) {
        new Thread(screen).start();
    }

    public final void run() {
        if (NetworkClient.getInstance().connect(GameMidlet.servers[serverGroup][serverIndex])) {
            // A failed connect has already shown the lost-connection alert, so only success
            // continues.
            new LoginAction(this).run();
        }
    }

    public final void keyPressed(int key) {
        if (key == -5) {
            MenuBuilder.openInputDialog("Tên đăng nhập", new LoginNameAction(this), 3);
        } else if (key == -6) {
            Vector items = new Vector();
            items.addElement(new MenuItem("Đăng nhập", new LoginAction(this)));
            items.addElement(new MenuItem("Chọn lại", new LoginResetAction(this)));
            MenuBuilder.showMenu(items);
        }
    }

    public final void render(Graphics graphics) {
        graphics.setColor(0x003366);
        graphics.fillRect(0, 0, width, height);
        graphics.setColor(0xffffff);
        graphics.drawString("Tên: " + name, 8, 40, Graphics.TOP | Graphics.LEFT);
        // Entry 0 of the chosen group is its display name.
        graphics.drawString(GameMidlet.servers[serverGroup][0], 8, 60, Graphics.TOP | Graphics.LEFT);
    }
}
