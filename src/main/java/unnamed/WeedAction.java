/*
 * Sends the plot slots once; waiting blocks repeats until reply 65 clears it.
 */
package unnamed;

final class WeedAction implements Callback {
    static boolean waiting;

    public final void run() {
        if (!waiting) {
            waiting = true;
            NetworkClient.getInstance().sendSlots(FarmScreen.plotSlots());
        }
    }
}
