/*
 * Runs the game's one full-screen canvas. A background thread ticks every world sprite and the
 * scrolling info line about every 80 ms and then asks for a repaint. paint draws its layers in a
 * fixed order: the current screen, the pause overlay, any active dialog, the open menu, the info
 * bar and the waiting box. The static fields hold UI state that other classes change, such as
 * screen, activeDialog, selection and the menu; this class reads them to draw and to route keys.
 * The constructor copies the canvas size into Widget.width and Widget.height, which all the
 * drawing code uses.
 */
package main;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import unnamed.CyclingSprite;
import unnamed.GameService;
import unnamed.GameWorld;
import unnamed.InputDialog;
import unnamed.LoginScreen;
import unnamed.MenuBuilder;
import unnamed.PopupMenu;
import unnamed.Sprite;
import unnamed.Widget;

public final class GameCanvas extends Canvas implements Runnable {

    public static PopupMenu contextMenu = new PopupMenu();
    public static InputDialog inputDialog = new InputDialog();
    public static Widget activeDialog;
    public static Sprite selection;
    public static Widget overlay = new Widget((byte) 0);
    public static Widget screen = new LoginScreen();
    private static CyclingSprite info;
    private static String waiting;

    GameCanvas() {
        setFullScreenMode(true);
        Widget.width = getWidth();
        Widget.height = getHeight();
        overlay.visible = false;
        // The tick loop starts as soon as the canvas exists and has no exit condition.
        new Thread(this).start();
    }

    public static void hideMenu() {
        MenuBuilder.selectedMenu = null;
    }

    /** Scrolls the text across the top, again and again. */
    public static void showInfo(String text) {
        // The second argument is the number of 4-pixel steps the text needs to cross the screen.
        // With width 240 and text 120 wide it is 90, and at counter 90 paint draws the text at x =
        // 240 - 360 = -120, just past the left edge.
        info = new CyclingSprite(text, (Widget.width + Font.getDefaultFont().stringWidth(text)) / 4);
    }

    /** Shows a centred box with the text; null hides it. */
    public static void showWaiting(String text) {
        waiting = text;
    }

    public final void run() {
        while (true) {
            GameWorld.update();
            // The field is copied to a local so that a showInfo on another thread, between the
            // null check and tick, cannot swap the line mid-use.
            CyclingSprite line = info;
            if (line != null) {
                line.tick(0);
            }
            repaint();
            try {
                // About 80 ms per tick, which is roughly 12 updates and repaints a second. An
                // interrupt only ends this sleep early.
                Thread.sleep(80);
            } catch (InterruptedException ex) {
                /* ignored */
            }
        }
    }

    protected final void paint(Graphics g) {
        screen.render(g);
        // While paused, the overlay blacks out the screen drawn just above it. The dialog, menu
        // and bars drawn after it stay visible.
        if (overlay.visible) {
            g.setColor(0);
            g.fillRect(0, 0, Widget.width, Widget.height);
        }
        if (activeDialog != null) {
            activeDialog.render(g);
        }
        PopupMenu menu = MenuBuilder.selectedMenu;
        if (menu != null) {
            menu.render(g);
        }
        CyclingSprite line = info;
        if (line != null) {
            g.setColor(0xffffcc);
            // A 16-pixel strip at the top. The text's x is the width minus counter*4, so each
            // counter step moves it 4 pixels left.
            g.fillRect(0, 0, Widget.width, 16);
            g.setColor(0);
            g.drawString(line.text, Widget.width - line.counter * 4, 2, Graphics.TOP | Graphics.LEFT);
        }
        if (waiting != null) {
            // Drawn last, so the waiting box sits above everything, menus included.
            Widget.drawBox(g, new String[] {waiting}, -1);
        }
    }

    /** Keys go to the open menu, else the active dialog, else the screen. */
    public final void keyPressed(int key) {
        if (MenuBuilder.selectedMenu != null) {
            MenuBuilder.selectedMenu.keyPressed(key);
        } else if (activeDialog != null) {
            activeDialog.keyPressed(key);
        } else {
            screen.keyPressed(key);
        }
    }

    protected final void hideNotify() {
        // Hiding the canvas brings up the pause overlay and its resume menu.
        GameService.getInstance().pause();
    }
}
