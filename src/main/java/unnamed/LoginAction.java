/*
 * Login callback that acts as a three-way step on the screen's connecting flag; which branch runs
 * depends on that flag and on serverIndex.
 */
package unnamed;

import main.GameCanvas;
import main.GameMidlet;

final class LoginAction implements Callback {
    private LoginScreen target;

    LoginAction(LoginScreen target) {
        this.target = target;
    }

    public final void run() {
        // Already connecting with a server chosen (index above 0): show the waiting notice, stamp
        // the start time, then log in.
        if (LoginScreen.isConnecting(target) && target.serverIndex > 0) {
            GameCanvas.showWaiting("Đang đăng nhập");
            LoginService.getInstance().loginStartTime = System.currentTimeMillis();
            LoginService.getInstance().login();
            return;
        }
        // Not connecting yet: set the flag, prepare the screen, pick a random server in the
        // current group, then choose it.
        if (!LoginScreen.isConnecting(target)) {
            LoginScreen.setConnecting(target, true);
            target.prepare();
            // Adding 1 keeps index 0 out of the pick, so the next run can take the login branch
            // above, which needs an index above 0.
            target.serverIndex = 1 + MathUtil.nextInt(GameMidlet.servers[target.serverGroup].length - 1);
            LoginScreen.chooseServer(target);
            return;
        }
        // Connecting but with index still 0: drop back to not connecting.
        LoginScreen.setConnecting(target, false);
    }
}
