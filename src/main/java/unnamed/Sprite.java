package unnamed;

public class Sprite extends Widget {
    /**
     * One value shared by every sprite; changing it affects all of them.
     */
    public static int scale = 1;
    int id;

    Sprite() {
        super((byte) 0);
    }

    /** One frame of the world; nothing moves unless a subclass does. */
    public void advance() {}
}
