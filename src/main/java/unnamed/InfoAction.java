/*
 * Shows the player's name with the session's zone and room.
 */
package unnamed;

import main.GameMidlet;

final class InfoAction implements Callback {
    public final void run() {
        MenuBuilder.showMessage(GameMidlet.player.name + " - Khu " + Session.zoneId
                + " - Phòng " + Session.roomId);
    }
}
