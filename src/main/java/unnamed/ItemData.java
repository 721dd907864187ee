/*
 * Plain mutable holder of per-item fields with no behaviour.
 */
package unnamed;

public final class ItemData {

    public byte kind;
    public byte level;
    public byte quality;
    public boolean owned;
    public boolean locked;
    public int count;
    public String label;
}
