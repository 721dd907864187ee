/*
 * Toggles a flag shared by every instance, sends the new value to the server and scrolls its state
 * across the top.
 */
package unnamed;

import main.GameCanvas;

final class AutoChatAction implements Callback {
    private static boolean enabled;

    public final void run() {
        enabled = !enabled;
        NetworkClient.getInstance().sendBoolean(enabled);
        GameCanvas.showInfo(enabled ? "Auto Chat: bật" : "Auto Chat: tắt");
    }
}
