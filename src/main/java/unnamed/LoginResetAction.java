/*
 * Callback that clears the connecting flag, zeroes the server group and index, and cancels the
 * pending login in LoginService.
 */
package unnamed;

final class LoginResetAction implements Callback {
    private LoginScreen target;

    LoginResetAction(LoginScreen target) {
        this.target = target;
    }

    public final void run() {
        LoginScreen.setConnecting(target, false);
        target.serverGroup = 0;
        target.serverIndex = 0;
        LoginService.getInstance().cancelLogin();
    }
}
