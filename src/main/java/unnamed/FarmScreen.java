/*
 * Builds and runs the farm screen as a lazily created singleton. Its constructor puts ten field
 * plots and three pen spots into the shared tiles vectors and GameWorld, adds four animals and
 * fills the menu items. The arrow keys step GameCanvas.selection through selectable(), which
 * rescans GameWorld.sprites on every call, so sprites added or removed elsewhere join or leave the
 * cycle. FIRE opens the health menu for an animal and the farm menu for anything else. The static
 * helpers serve the menu actions and send their requests through NetworkClient; cancel also
 * releases every waiting flag.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;

/** Ten field plots and the pen where the animals wander. */
final class FarmScreen extends Widget {
    private static FarmScreen instance;
    /**
     * The pen spans columns*24 by 84, so from (16, 100) it is 144 wide and 84 tall.
     * GameWorld.isBlocked tests the same rectangle.
     */
    static Point origin = new Point(16, 100);
    static int columns = 6;
    /** [0] the field plots, [1] the pen's spots. */
    static Vector[] tiles = {new Vector(), new Vector()};
    static final String[] seeds = {"Lúa", "Ngô", "Khoai"};
    final Vector menuItems = new Vector();
    /**
     * -1 until selectItem stores a chosen id.
     */
    int seed = -1;

    private FarmScreen() {
        super((byte) 0);
        for (int i = 0; i < 13; i++) {
            // Plots 0-9 sit in two rows of five, 30 px apart across and 26 down, so plot 7 is at
            // (28 + 2*30, 40 + 26) = (88, 66). Spots 10-12 lie 48 px apart, 72 below the pen's
            // top, starting at (40, 172).
            Tile tile = i < 10 ? new Tile(i, 28 + i % 5 * 30, 40 + i / 5 * 26)
                    : new Tile(i, origin.x + 24 + (i - 10) * 48, origin.y + 72);
            tiles[i < 10 ? 0 : 1].addElement(tile);
            GameWorld.add(tile);
        }
        for (int i = 0; i < 4; i++) {
            // The animals get ids 20 to 23.
            PatrolSprite animal = new PatrolSprite(20 + i, (byte) 0);
            animal.placeRandomly();
            GameWorld.add(animal);
        }
        ((Animal) GameWorld.findSprite(20)).condition = 2;
        for (int i = 0; i < seeds.length; i++) {
            // Seed entries use icons 1 to 3, one for each name in seeds.
            ItemIcon icon = ItemIcons.get(i + 1);
            menuItems.addElement(new DrawableMenuItem(seeds[i], new FarmSetItemAction(this, icon), icon));
        }
        for (int i = 0; i < 2; i++) {
            // Two bags, items 30 and 31.
            Item item = new Item(30 + i);
            menuItems.addElement(new ItemDrawableMenuItem("Túi đồ " + (i + 1), new FarmOpenAction(this, item), item));
        }
        menuItems.addElement(new MenuItem("Làm mới", new FarmRefreshAction(this)));
        menuItems.addElement(new MenuItem("Tùy chọn", new FarmOptionsAction(this)));
        menuItems.addElement(new MenuItem("Hủy", new FarmCancelAction(this)));
        menuItems.addElement(new MenuItem("Đóng", new FarmCloseAction(this)));
    }

    static FarmScreen getInstance() {
        if (instance == null) {
            instance = new FarmScreen();
        }
        return instance;
    }

    /** The plots, then the animals: what the arrows move over. */
    static Vector selectable() {
        // Pen spots in tiles[1] and any non-animal sprites are left out.
        Vector found = new Vector();
        // Holding the vector's lock, the same monitor that update and Vector's own methods use,
        // keeps the list fixed during the scan.
        synchronized (GameWorld.sprites) {
            for (int i = 0; i < GameWorld.sprites.size(); i++) {
                Object sprite = GameWorld.sprites.elementAt(i);
                if (sprite instanceof Animal || tiles[0].contains(sprite)) {
                    found.addElement(sprite);
                }
            }
        }
        return found;
    }

    /** Shows the farm with that plot or animal selected. */
    static void show(int index) {
        GameCanvas.screen = getInstance();
        // The index counts into the selectable list, where 0 is the first plot; an index past its
        // end throws.
        GameCanvas.selection = (Sprite) selectable().elementAt(index);
    }

    final void open(Item item, int count) {
        // The item id and the count both go out as bytes.
        NetworkClient.getInstance().sendBytePair((byte) item.id, (byte) count);
    }

    final void refresh() {
        NetworkClient.getInstance().sendReset();
    }

    static void selectItem(FarmScreen screen, int id) {
        screen.seed = id;
    }

    static void showOptions(FarmScreen screen) {
        new OptionsScreen(screen);
    }

    /** Tells the server and frees every farm action that waits for a reply. */
    static void cancel() {
        // The server is told first, then the local flags reset so new requests can be sent.
        NetworkClient.getInstance().sendCancel();
        FarmRequest.waiting = false;
        WaterAction.waiting = false;
        WeedAction.waiting = false;
        HarvestAction.waiting = false;
        SellAction.waiting = false;
    }

    final void close() {
        GameCanvas.screen = new GameWorld();
    }

    /** The plots as slots, grouped by their status. */
    static Slot[] plotSlots() {
        // Always ten slots, one per plot in plot order, each with that plot's status and item id.
        Slot[] slots = new Slot[10];
        for (int i = 0; i < 10; i++) {
            Tile tile = (Tile) tiles[0].elementAt(i);
            slots[i] = new Slot(tile.status, tile.itemId);
        }
        return slots;
    }

    public final void keyPressed(int key) {
        Vector found = selectable();
        // Keys -1 and -3 step back and -2 and -4 step forward, wrapping at both ends. With 14
        // entries and the selection at 0, key -1 gives (-1 + 14) % 14 = 13. A selection not in the
        // list has index -1, so forward gives 0 and back gives 12.
        if (key >= -4 && key <= -1) {
            int index = found.indexOf(GameCanvas.selection) + (key == -1 || key == -3 ? -1 : 1);
            GameCanvas.selection = (Sprite) found.elementAt((index + found.size()) % found.size());
        } else if (key == -5 && GameCanvas.selection instanceof Animal) {
            MenuBuilder.buildHealthMenu();
        } else if (key == -5 && GameCanvas.selection != null) {
            MenuBuilder.buildFarmMenu();
        } else if (key == -6) {
            new FarmShowAction(this).run();
        }
    }

    public final void render(Graphics graphics) {
        graphics.setColor(0x448822);
        graphics.fillRect(0, 0, width, height);
        graphics.setColor(0xccaa66);
        graphics.drawRect(origin.x, origin.y, columns * 24, 84);
        // Sprites are drawn in list order, so later ones paint over earlier ones.
        synchronized (GameWorld.sprites) {
            for (int i = 0; i < GameWorld.sprites.size(); i++) {
                ((Sprite) GameWorld.sprites.elementAt(i)).render(graphics);
            }
        }
        Sprite selected = GameCanvas.selection;
        if (selected != null) {
            graphics.setColor(0xffff00);
            // A 24-pixel square centred on the selection's position.
            graphics.drawRect(selected.posX - 12, selected.posY - 12, 24, 24);
        }
    }
}
