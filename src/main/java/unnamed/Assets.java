/*
 * Caches one ItemIcon per id, made on first request and reused afterwards.
 */
package unnamed;

import java.util.Hashtable;

/** Images and animations by id, made when first asked for. */
final class Assets {
    private static final Hashtable images = new Hashtable();
    private static final Animation animation = new Animation();

    static ItemIcon getImage(int id) {
        Integer key = new Integer(id);
        ItemIcon icon = (ItemIcon) images.get(key);
        if (icon == null) {
            icon = new ItemIcon(id);
            images.put(key, icon);
        }
        return icon;
    }

    /**
     * The id is ignored, so every creature shares one frame table.
     */
    static Animation getAnimation(int id) {
        return animation;
    }
}
