/*
 * Callback that calls proceed on the LoginScreen given at construction.
 */
package unnamed;

final class LoginNameAction implements Callback {
    private LoginScreen target;

    LoginNameAction(LoginScreen target) {
        this.target = target;
    }

    public final void run() {
        target.proceed();
    }
}
