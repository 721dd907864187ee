/*
 * Holds a command byte and a DataOutputStream that writes into the payload byte buffer, so
 * everything written through output() builds up in payload in order.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

/** A command and the payload written after it. */
final class Packet {
    final byte command;
    final ByteArrayOutputStream payload = new ByteArrayOutputStream();
    private final DataOutputStream output = new DataOutputStream(payload);

    Packet(byte command) {
        this.command = command;
    }

    final DataOutputStream output() {
        return output;
    }
}
