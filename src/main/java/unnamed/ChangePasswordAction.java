/*
 * Callback that sends the input dialog's current text to the server through sendName (command 18),
 * then shows an info message.
 */
package unnamed;

import main.GameCanvas;

final class ChangePasswordAction implements Callback {
    public final void run() {
        NetworkClient.getInstance().sendName(GameCanvas.inputDialog.textField.getText());
        GameCanvas.showInfo("Đã đặt mật khẩu.");
    }
}
