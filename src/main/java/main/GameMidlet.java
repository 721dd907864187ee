/*
 * Starts the game. The first startApp records the MIDlet and shows a new GameCanvas; later calls
 * change nothing. servers lists the login targets by group.
 */
package main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.Player;

public final class GameMidlet extends MIDlet {

    public static GameMidlet instance;
    public static Player player;
    /** Entry 0 of a group is its name; entries 1.. are its servers. */
    public static String[][] servers = {{"Máy chủ 1", "socket://localhost:19128"}};

    protected final void startApp() {
        // The guard keeps a second startApp from building another canvas and tick thread.
        if (instance == null) {
            instance = this;
            Display.getDisplay(this).setCurrent(new GameCanvas());
        }
    }

    protected final void pauseApp() {}

    protected final void destroyApp(boolean unconditional) {}
}
