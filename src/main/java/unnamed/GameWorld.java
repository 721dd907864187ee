/*
 * Serves as the home screen and owns the sprite list that GameCanvas's loop advances on every
 * tick, whatever screen is shown. findSprite and update hold the list's lock, the monitor Vector's
 * own methods also use, so adds and removes wait for a pass to finish. isBlocked tests a point
 * against the farm pen's rectangle.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.GameMidlet;

/** The home screen, and the sprites of the world that tick under every screen. */
public final class GameWorld extends Widget {
    static int mapId;
    static int paletteIndex;
    static Image shadowImage;
    static final Vector sprites = new Vector();

    GameWorld() {
        super((byte) 0);
        if (shadowImage == null) {
            // Made once and shared by every later GameWorld as a mutable 12 by 3 image.
            shadowImage = Image.createImage(12, 3);
        }
    }

    static void add(Sprite sprite) {
        sprites.addElement(sprite);
    }

    static void remove(Sprite sprite) {
        sprites.removeElement(sprite);
    }

    static Sprite findSprite(int id) {
        synchronized (sprites) {
            for (int i = 0; i < sprites.size(); i++) {
                Sprite sprite = (Sprite) sprites.elementAt(i);
                // The first sprite with the id wins; the method returns null when none matches.
                if (sprite.id == id) {
                    return sprite;
                }
            }
        }
        return null;
    }

    /** Advances every sprite; one that removes itself leaves the rest in order. */
    public static void update() {
        synchronized (sprites) {
            // Walking backwards means removing element i shifts only later elements, which this
            // pass has already advanced.
            for (int i = sprites.size() - 1; i >= 0; i--) {
                ((Sprite) sprites.elementAt(i)).advance();
            }
        }
    }

    /** Outside the farm's pen. */
    static boolean isBlocked(int x, int y) {
        Point origin = FarmScreen.origin;
        // Bounds are inclusive. With origin (16, 100) and 6 columns, x from 16 to 160 and y from
        // 100 to 184 are inside, while x 161 is blocked.
        return x < origin.x || y < origin.y || x > origin.x + FarmScreen.columns * 24
                || y > origin.y + 84;
    }

    public final void render(Graphics graphics) {
        graphics.setColor(0x336699);
        graphics.fillRect(0, 0, width, height);
        graphics.setColor(0xffffff);
        // Shows the player's name, set by LoginScreen.prepare, centred on the screen.
        graphics.drawString(GameMidlet.player.name, width / 2, height / 2,
                Graphics.TOP | Graphics.HCENTER);
    }

    /** Left softkey: the home menu; right softkey: the chat menu. */
    public final void keyPressed(int key) {
        if (key == -6) {
            Vector items = new Vector();
            items.addElement(new MenuItem("Giải trí", new MainMenuAction()));
            // The farm entries come first, then the VIP entries, after the first item.
            MenuBuilder.addFarmEntries(items);
            MenuBuilder.addVipEntries(items);
            MenuBuilder.showMenu(items);
        } else if (key == -7) {
            MenuBuilder.buildChatMenu();
        }
    }
}
