package unnamed;

import javax.microedition.lcdui.Graphics;

/** Anything drawn on the canvas: screens, dialogs, sprites. */
public class Widget {

    /**
     * Screen size shared by all widgets; drawBox centres on it.
     */
    public static int width = 176;
    public static int height = 220;

    public int posX;
    public int posY;
    public byte kind;
    public boolean visible = true;

    public Widget(byte kind) {
        this.kind = kind;
    }

    public void render(Graphics graphics) {}

    public void keyPressed(int key) {}

    /** Draws a centred box with one line per entry and marks the selected one; returns its top. */
    public static int drawBox(Graphics g, String[] lines, int selected) {
        // Three lines at height 220: top = (220 - 48) / 2 = 86, box from y 82, 56 high.
        int top = (height - lines.length * 16) / 2;
        g.setColor(0xffffff);
        g.fillRect(8, top - 4, width - 16, lines.length * 16 + 8);
        g.setColor(0);
        g.drawRect(8, top - 4, width - 16, lines.length * 16 + 8);
        for (int i = 0; i < lines.length; i++) {
            if (i == selected) {
                g.setColor(0xffcc00);
                // Starts 1 pixel in to keep the border; a selected value outside the lines marks
                // nothing.
                g.fillRect(9, top + i * 16, width - 17, 16);
                g.setColor(0);
            }
            g.drawString(lines[i], 30, top + i * 16 + 2, Graphics.TOP | Graphics.LEFT);
        }
        return top;
    }
}
