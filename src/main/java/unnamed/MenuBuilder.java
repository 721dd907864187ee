package unnamed;

import java.util.Vector;

import main.GameCanvas;

/**
 * Context-menu builder utility.
 */
public final class MenuBuilder {

    public static PopupMenu selectedMenu = null;

    // ------------------------------------------------------------------
    // Menu construction
    // ------------------------------------------------------------------

    /** Adds navigational entries at the front of an existing menu list. */
    public static void addFarmEntries(Vector vector) {
        // Uses fixed indices 0–2, so these three come first in this order, ahead of the existing
        // entries.
        vector.insertElementAt(new MenuItem("Nông trại", new FarmAction()), 0);
        vector.insertElementAt(new MenuItem("Vật nuôi", new PetsAction()), 1);
        vector.insertElementAt(new MenuItem("Thông tin", new InfoAction()), 2);
    }

    /** Adds the VIP entry at the front of an existing menu list. */
    public static void addVipEntries(Vector vector) {
        // Index 0 puts VIP first, even ahead of the farm entries if those were added earlier.
        vector.insertElementAt(new MenuItem("V.i.P", new VipAction()), 0);
    }

    /** Displays the chat/social context menu. */
    public static void buildChatMenu() {
        Vector items = new Vector();
        items.addElement(new MenuItem("Auto Chat", new AutoChatAction()));
        items.addElement(new MenuItem("Thỉnh thầy", new InviteMasterAction()));
        // The "hot" argument is passed straight to GiftAction.
        items.addElement(new MenuItem("(GIFT)Mùa hè sđ", new GiftAction("hot")));
        items.addElement(new MenuItem("ATM", new AtmAction()));
        items.addElement(new MenuItem("Tiện ích", new UtilitiesAction()));
        items.addElement(new MenuItem("Thông tin", new InfoAction()));
        showMenu(items);
    }

    /** Displays the farm-management context menu. */
    public static void buildFarmMenu() {
        Vector items = new Vector();
        items.addElement(new MenuItem("Tưới nước", new WaterAction()));
        items.addElement(new MenuItem("Diệt cỏ, sâu", new WeedAction()));
        items.addElement(new MenuItem("Thu hoạch", new HarvestAction()));
        items.addElement(new MenuItem("Làm đất", new TillAction()));
        items.addElement(new MenuItem("Gieo hạt", new SowAction()));
        items.addElement(new MenuItem("Cửa hàng", new ShopAction()));
        items.addElement(new MenuItem("Nông trại", new FarmMenuAction()));
        showMenu(items);
    }

    /** Displays the medical/care context menu. */
    public static void buildHealthMenu() {
        Vector items = new Vector();
        items.addElement(new MenuItem("Chữa bệnh", new CureAction()));
        items.addElement(new MenuItem("Bơm thuốc", new SprayAction()));
        items.addElement(new MenuItem("Bán", new SellAction()));
        showMenu(items);
    }

    public static void showMenu(Vector items) {
        // Every builder shows the list through the shared context menu, passing 0 as the second
        // argument.
        GameCanvas.contextMenu.show(items, 0);
    }

    // ------------------------------------------------------------------
    // Selection helpers
    // ------------------------------------------------------------------

    /**
     * Handles a response code: for -10 returns whether a menu is selected,
     * for the other known codes clears the matching waiting flags.
     */
    public static boolean handleReply(byte code) {
        // Only -10 can return true; the other codes release the waiting flag of a pending request,
        // so a retry becomes possible.
        switch (code) {
            case -10: {
                if (selectedMenu != null) {
                    return true;
                }
                return false;
            }

            // Code 64 matches the packet command that sendArray uses.
            case 64: {
                FarmRequest.waiting = false;
                return false;
            }

            // One reply code frees both the water and weed actions, and matches the packet command
            // that sendSlots uses.
            case 65: {
                WaterAction.waiting = false;
                WeedAction.waiting = false;
                return false;
            }

            case 66: {
                HarvestAction.waiting = false;
                return false;
            }

            case 73: {
                SellAction.waiting = false;
                return false;
            }

            // Unknown codes change nothing and report no selection.
            default: {
                return false;
            }
        }
    }

    // ------------------------------------------------------------------
    // Dialog helpers
    // ------------------------------------------------------------------

    /** Shows a message box with the given text. */
    public static void showMessage(String text) {
        MessageBox.getInstance().show(text);
    }

    /** Opens the input dialog with the given title and callback; the last argument is not used. */
    public static void openInputDialog(String title, Callback listener, int columns) {
        // The columns argument is ignored and 3 is always passed; the dialog also becomes the
        // active one so it receives input.
        GameCanvas.inputDialog.open(title, listener, 3);
        GameCanvas.activeDialog = GameCanvas.inputDialog;
    }

    /** Returns the text entered in the input dialog. */
    public static String getInputText() {
        // Reads the live field, so it returns whatever is typed at the moment of the call.
        return GameCanvas.inputDialog.textField.getText();
    }
}
