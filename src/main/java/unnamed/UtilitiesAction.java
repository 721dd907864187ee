/*
 * Opens an input dialog for a new password whose entry ChangePasswordAction handles.
 */
package unnamed;

final class UtilitiesAction implements Callback {
    public final void run() {
        MenuBuilder.openInputDialog("Mật khẩu mới", new ChangePasswordAction(), 3);
    }
}
