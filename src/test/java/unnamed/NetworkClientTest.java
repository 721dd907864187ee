/*
 * Drives each NetworkClient send method once, in order, on the singleton. After each call it
 * checks the command number and payload bytes that sent reports.
 */
package unnamed;

import static unnamed.Harness.*;

import org.junit.Test;

public class NetworkClientTest {

    @Test
    public void packetsReachTheServerAsTheirCommentsSay() throws Exception {
        home();
        NetworkClient client = NetworkClient.getInstance();
        client.sendInt(300);
        // 300 is 256 + 44, so 44 is its low byte.
        sent("56 [@, 44]");
        client.sendMessage((byte) 3, (byte) 4, "a");
        sent("8 [3, 4, 0, 1, 97]");
        client.sendSixInts(1, 2, 3, 4, 5, 6);
        sent("22 [@, 5, 6, 1, 2, 3, 4]");
        Slot[] slots = new Slot[10];
        byte[] groups = {1, 1, 2, 0, 0, 0, 0, 0, 0, 3};
        for (int i = 0; i < 10; i++) {
            slots[i] = new Slot(groups[i], 10 + i);
        }
        client.sendSlots(slots);
        // Slots in group 0 are left out. -1 separates groups 1, 2 and 3, so indexes 0 and 1, then
        // 2, then 9 give 10, 11, -1, 12, -1, 19.
        sent("65 [@, 10, 11, -1, 12, -1, 19]");
        client.sendIds(new int[] {7, -1, 8});
        sent("67 [@, 7, 8]");
        client.sendList(new int[] {1, 2, -1, 4}, 9);
        // The list stops at the first -1, so 4 is never sent.
        sent("68 [@, 9, 1, 2]");
        client.sendList(new int[] {1, 2, 3, 4, 5, 6}, 6);
        sent("68 [@, 6, 1, 2, 3, 4, 5]");
        client.sendBytes(new byte[257]);
        sent("21 [@, 1" + ", 0".repeat(257) + "]");
        client.sendByte((byte) 5);
        sent("21 [@, 5]");
        client.sendSelect((byte) 2);
        sent("7 [2]");
        client.sendIntField(258);
        // 258 is 0x0102, so the big-endian four bytes are 0, 0, 1, 2. Likewise -1 below is all
        // ones.
        sent("19 [@, 0, 0, 1, 2]");
        client.sendScore(-1);
        sent("11 [@, -1, -1, -1, -1]");
        client.sendBoolean(false);
        sent("16 [@, 0]");
    }
}
