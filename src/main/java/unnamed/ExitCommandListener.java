/*
 * Command listener that ends the MIDlet through notifyDestroyed only when the chosen command's
 * label equals "OK" exactly; any other command does nothing.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import main.GameMidlet;

final class ExitCommandListener implements CommandListener {
    public final void commandAction(Command command, Displayable screen) {
        if (command.getLabel().equals("OK")) {
            GameMidlet.instance.notifyDestroyed();
        }
    }
}
