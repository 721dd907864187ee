/*
 * Keeps the socket connection to the game server. A packet is built with startPacket and putByte,
 * then send writes it as one framed unit. connect starts a reader thread that unframes each
 * incoming packet and hands it to GameService.onMessage. The packet under construction is one
 * shared field, so a second startPacket before send replaces it. A failure to open, or an
 * unplanned read failure, shows an alert whose OK is handled by ExitCommandListener.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;

import main.GameMidlet;

/**
 * Socket to the game server: each packet is its command, the payload's length as an unsigned
 * short, and the payload.
 */
public class BaseClient implements Runnable {

    Packet packet;
    private StreamConnection connection;
    private DataInputStream input;
    private DataOutputStream output;
    private boolean closed;

    /**
     * Replaces any packet not yet sent; every put until send goes into this one.
     */
    public final void startPacket(byte command) {
        packet = new Packet(command);
    }

    public final void putByte(byte value) {
        try {
            // Errors, including having no packet started, are swallowed, and the byte is then
            // simply not added.
            packet.output().writeByte(value);
        } catch (Exception ex) {
            /* ignored */
        }
    }

    public final void send() {
        try {
            // The length is written as a short. A 300-byte payload goes out as the command, 0x01
            // 0x2C, then the 300 bytes, and the reader takes the length back as unsigned.
            byte[] payload = packet.payload.toByteArray();
            // Writing under the lock keeps frames sent from different threads from interleaving.
            synchronized (this) {
                output.writeByte(packet.command);
                output.writeShort(payload.length);
                output.write(payload);
                output.flush();
            }
        } catch (Exception ex) {
            /* ignored */
        }
    }

    /** Opens the socket and starts reading; shows the notice when it cannot be opened. */
    public final boolean connect(String url) {
        try {
            connection = (StreamConnection) Connector.open(url);
            input = connection.openDataInputStream();
            output = connection.openDataOutputStream();
            // Cleared before the reader starts, so the close of an earlier connection doesn't
            // silence this one's loss alert.
            closed = false;
            new Thread(this).start();
            return true;
        } catch (Exception ex) {
            showLost();
            return false;
        }
    }

    public final void close() {
        // Set before closing, so the reader treats the exception this causes as intended and shows
        // no alert.
        closed = true;
        try {
            connection.close();
        } catch (Exception ex) {
            /* ignored */
        }
    }

    public final void run() {
        // The reader keeps the stream it started with. Comparing it with input later tells whether
        // connect has since replaced it.
        DataInputStream in = input;
        try {
            while (true) {
                byte command = in.readByte();
                // A zero length gives an empty payload, which is still delivered.
                byte[] payload = new byte[in.readUnsignedShort()];
                in.readFully(payload);
                // Handlers run on this reader thread. Each one gets a stream over only its own
                // payload, so a short read in one handler cannot shift the next frame.
                GameService.getInstance().onMessage(command,
                        new DataInputStream(new ByteArrayInputStream(payload)));
            }
        } catch (Exception ex) {
            // A reader whose socket was closed on purpose, or replaced, ends quietly.
            if (!closed && in == input) {
                showLost();
            }
        }
    }

    private static void showLost() {
        Alert alert = new Alert(null, "Mất kết nối với máy chủ.", null, AlertType.ERROR);
        alert.setTimeout(Alert.FOREVER);
        alert.addCommand(new Command("OK", Command.OK, 1));
        alert.setCommandListener(new ExitCommandListener());
        Display.getDisplay(GameMidlet.instance).setCurrent(alert);
    }
}
