/*
 * A list menu over MenuItem entries. show installs the items and the starting index and registers
 * this menu as MenuBuilder.selectedMenu. keyPressed moves the highlight within the list, or runs
 * the highlighted entry. render draws the labels in a centred box and then draws each entry's
 * icon.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;

public final class PopupMenu extends Widget {
    Vector items;
    int index;

    public PopupMenu() {
        super((byte) 0);
    }

    public final void show(Vector items, int index) {
        this.items = items;
        this.index = index;
        MenuBuilder.selectedMenu = this;
    }

    public final void keyPressed(int key) {
        if (key == -1 && index > 0) {
            index--;
        } else if (key == -2 && index < items.size() - 1) {
            index++;
        } else if (key == -5) {
            // The menu is hidden before the callback runs, so a menu that the callback opens, such
            // as the farm options, stays on screen.
            GameCanvas.hideMenu();
            ((MenuItem) items.elementAt(index)).callback.run();
        } else if (key == -7) {
            GameCanvas.hideMenu();
        }
    }

    public final void render(Graphics graphics) {
        String[] lines = new String[items.size()];
        for (int i = 0; i < lines.length; i++) {
            lines[i] = ((MenuItem) items.elementAt(i)).text;
        }
        // Icons sit at x 19, left of the text at x 30, centred in each 16-pixel row: with a box
        // top of 94, row 2 gets y 94 + 32 + 8 = 134.
        int top = drawBox(graphics, lines, index);
        for (int i = 0; i < lines.length; i++) {
            ((MenuItem) items.elementAt(i)).drawIcon(graphics, 19, top + i * 16 + 8);
        }
    }
}
