package unnamed;

final class LoginRunAction implements Callback {
    private LoginScreen target;

    LoginRunAction(LoginScreen target) {
        this.target = target;
    }

    public final void run() {
        // Calls the login screen's proceed on the bound instance.
        target.proceed();
    }
}
