/*
 * Sends the code given at construction to the server as a string.
 */
package unnamed;

final class GiftAction implements Callback {
    private final String code;

    GiftAction(String code) {
        this.code = code;
    }

    public final void run() {
        NetworkClient.getInstance().sendString(code);
    }
}
