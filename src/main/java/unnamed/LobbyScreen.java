/*
 * Keeps one list of known players by name and shows it as a box with the selected player marked.
 * open adds or reuses a player, selects it and remembers the screen to return to; back restores
 * that screen. update merges MatchFinder's results into the list. save writes every name into one
 * record, and reload replaces the list with the stored names. The left-softkey menu ties each of
 * these to an action object holding this screen.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStore;

import main.GameCanvas;

/** The players one has met; the list can be kept in the RecordStore "lobby". */
final class LobbyScreen extends Widget {
    private static LobbyScreen instance;
    static Player selectedPlayer;
    static final Vector players = new Vector();
    private static Widget previous;
    final MenuItem menuItem = new MenuItem("Phòng chờ", new StartLobbyAction(this));

    private LobbyScreen() {
        super((byte) 0);
    }

    static LobbyScreen getInstance() {
        if (instance == null) {
            instance = new LobbyScreen();
        }
        return instance;
    }

    /** The listed player of that name, added when new. */
    private static Player add(Player player) {
        // A linear search by name. On a match the given object is dropped, so there is one Player
        // object per name.
        for (int i = 0; i < players.size(); i++) {
            Player listed = (Player) players.elementAt(i);
            if (listed.name.equals(player.name)) {
                return listed;
            }
        }
        players.addElement(player);
        return player;
    }

    static void open(Player player) {
        selectedPlayer = add(player);
        // Reopening while the lobby is shown keeps the screen remembered earlier, so back doesn't
        // return to the lobby itself.
        if (GameCanvas.screen != instance) {
            previous = GameCanvas.screen;
            GameCanvas.screen = instance;
        }
    }

    static void back() {
        GameCanvas.screen = previous;
    }

    static void close() {
        GameCanvas.screen = new GameWorld();
    }

    static void showRank() {
        GameService.getInstance().openScreen(4);
    }

    final void refresh() {
        // MatchFinder is cleared before the request, so the command 28 reply fills a fresh list.
        MatchFinder.reset();
        NetworkClient.getInstance().sendRequestList();
    }

    final void update() {
        // add skips names already listed.
        for (int i = 0; i < MatchFinder.players.size(); i++) {
            add((Player) MatchFinder.players.elementAt(i));
        }
    }

    final void save() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            // Names are written back to back with no count; reload reads until the bytes run out.
            for (int i = 0; i < players.size(); i++) {
                out.writeUTF(((Player) players.elementAt(i)).name);
            }
            try {
                // Deleting first leaves one record holding the whole list, which reload reads as
                // record 1. A missing store throws here, and that is ignored.
                RecordStore.deleteRecordStore("lobby");
            } catch (Exception ex) {
                /* ignored */
            }
            RecordStore store = RecordStore.openRecordStore("lobby", true);
            store.addRecord(bytes.toByteArray(), 0, bytes.size());
            store.closeRecordStore();
        } catch (Exception ex) {
            /* ignored */
        }
    }

    final void reload() {
        try {
            RecordStore store = RecordStore.openRecordStore("lobby", false);
            // Record 1 is the only record save writes into its freshly created store.
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(1)));
            store.closeRecordStore();
            // The list is cleared only after the record is read, so a missing store keeps the
            // current list.
            players.removeAllElements();
            // On a byte-array stream, available is the number of bytes left, so every saved name
            // is read.
            while (in.available() > 0) {
                players.addElement(new Player(in.readUTF()));
            }
        } catch (Exception ex) {
            /* ignored */
        }
    }

    /** UP/DOWN select a player; the left softkey shows the lobby's menu. */
    public final void keyPressed(int key) {
        // -1 when the selection is not listed; then UP does nothing and DOWN selects the first
        // player.
        int index = players.indexOf(selectedPlayer);
        // Movement stops at the ends rather than wrapping.
        if (key == -1 && index > 0 || key == -2 && index < players.size() - 1) {
            selectedPlayer = (Player) players.elementAt(index + (key == -1 ? -1 : 1));
        } else if (key == -6) {
            Vector items = new Vector();
            // The invite targets whoever is selected when the menu is built.
            items.addElement(new MenuItem("Mời", new PlayerCallAction(selectedPlayer)));
            items.addElement(new MenuItem("Cửa hàng", new ShowShopAction()));
            items.addElement(new MenuItem("Xếp hạng", new LobbyRankAction(this)));
            items.addElement(new MenuItem("Làm mới", new LobbyRefreshAction(this)));
            items.addElement(new MenuItem("Cập nhật", new LobbyUpdateAction(this)));
            items.addElement(new MenuItem("Lưu", new LobbySaveAction(this)));
            items.addElement(new MenuItem("Tải lại", new LobbyReloadAction(this)));
            items.addElement(new MenuItem("Quay lại", new LobbyBackAction(this)));
            items.addElement(new MenuItem("Đóng", new LobbyCloseAction(this)));
            MenuBuilder.showMenu(items);
        }
    }

    public final void render(Graphics graphics) {
        graphics.setColor(0x663366);
        graphics.fillRect(0, 0, width, height);
        String[] lines = new String[players.size() + 1];
        lines[0] = "Phòng chờ";
        for (int i = 1; i < lines.length; i++) {
            lines[i] = ((Player) players.elementAt(i - 1)).name;
        }
        drawBox(graphics, lines, players.indexOf(selectedPlayer) + 1);
    }
}
