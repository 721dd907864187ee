/*
 * Sends farm request 4 with a zero argument and ignores the result.
 */
package unnamed;

final class SprayAction implements Callback {
    public final void run() {
        FarmRequest.send((byte) 4, 0);
    }
}
