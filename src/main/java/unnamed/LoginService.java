/*
 * Keeps one lazily created instance that starts or cancels a login. login builds a command-1
 * packet holding the player's name and sends it. cancelLogin closes the connection and calls
 * GameCanvas.showWaiting with null.
 */
package unnamed;

import java.io.IOException;

import main.GameCanvas;
import main.GameMidlet;

final class LoginService {
    private static LoginService instance;
    long loginStartTime;

    static LoginService getInstance() {
        if (instance == null) {
            instance = new LoginService();
        }
        return instance;
    }

    /** Sends command 1 with the player's name. */
    final void login() {
        NetworkClient client = NetworkClient.getInstance();
        client.startPacket((byte) 1);
        try {
            // writeUTF puts a two-byte length before the bytes, so the name "binh" goes out as 0,
            // 4, 98, 105, 110, 104, as the tests' server log shows.
            client.packet.output().writeUTF(GameMidlet.player.name);
        } catch (IOException ex) {
            /* ignored */
        }
        client.send();
    }

    final void cancelLogin() {
        NetworkClient.getInstance().close();
        GameCanvas.showWaiting(null);
    }
}
