package unnamed;

final class UtilitiesAction implements Callback {
    public final void run() {
        MenuBuilder.openMenu("Mật khẩu mới", new ChangePasswordAction(), 3);
    }
}
