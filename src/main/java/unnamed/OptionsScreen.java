/*
 * Building one only assembles and shows a two-entry farm menu: one entry clears the selection and
 * the other sets the farm's seed to -1.
 */
package unnamed;

import java.util.Vector;

/** The farm's options, shown as a menu. */
final class OptionsScreen {
    OptionsScreen(FarmScreen farm) {
        Vector items = new Vector();
        items.addElement(new MenuItem("Bỏ chọn", new ClearSelectionAction(this)));
        items.addElement(new MenuItem("Bỏ hạt giống", new FarmSetIntAction(farm, -1)));
        MenuBuilder.showMenu(items);
    }
}
