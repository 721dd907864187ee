/*
 * Text widget with a counter that tick raises by stepSize (always 1 here) per call and wraps to
 * -20 once it passes period minus the frame argument. The two constructors that take no period
 * leave it at 0, so their counter wraps on the first tick whenever frame is 0 or more.
 */
package unnamed;

/**
 * Text sprite whose counter cycles within its period.
 */
public final class CyclingSprite extends Widget {

    public int counter;
    public int offset;
    private int stepSize;
    public int period;
    public String text;
    public String label;

    public CyclingSprite() {
        super((byte) 0);
        stepSize = 1;
        counter = 0;
        offset = 0;
    }

    public CyclingSprite(String text, int period) {
        super((byte) 0);
        stepSize = 1;
        counter = 0;
        offset = 0;
        this.text = text;
        this.period = period;
    }

    public CyclingSprite(int x, int y, String text) {
        super((byte) 0);
        stepSize = 1;
        counter = 0;
        offset = 0;
        posX = x;
        posY = y;
        this.text = text;
    }

    public final void tick(int frame) {
        counter += stepSize;
        // Example: period 100 and frame 10 give a limit of 90, so the counter climbs 1, 2, … 91
        // and then jumps to -20, taking 111 more ticks to get back to 91.
        if (counter > period - frame) {
            counter = -20;
        }
    }
}
