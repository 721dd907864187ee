package unnamed;

import java.io.IOException;

/**
 * Network client — singleton that writes command packets to the server.
 */
public final class NetworkClient extends BaseClient {

    private static NetworkClient instance;

    /** Returns (or creates) the singleton instance. */
    public static NetworkClient getInstance() {
        if (instance == null) {
            instance = new NetworkClient();
        }
        return instance;
    }

    // ------------------------------------------------------------------
    // High-level protocol helpers
    // ------------------------------------------------------------------

    /** Sends command 6 with no payload. */
    public final void sendUpdate() {
        startPacket((byte) 6);
        send();
    }

    /** Sends a selection packet with the given index byte. */
    public final void sendSelect(byte value) {
        startPacket((byte) 7);
        putByte(value);
        send();
    }

    /** Sends command 56 with one byte. */
    public final void sendInt(int value) {
        try {
            // Uses beginPacket, so zone and room come first; writeByte keeps only the low 8 bits
            // of value.
            beginPacket((byte) 56);
            packet.output().writeByte(value);
        } catch (Exception ex) {
            /* ignored */
        }
        send();
    }

    /** Sends command 8 with two bytes and a string. */
    public final void sendMessage(byte kind, byte code, String text) {
        // startPacket, not beginPacket, so no zone or room bytes are written.
        startPacket((byte) 8);
        try {
            packet.output().writeByte(kind);
            packet.output().writeByte(code);
            packet.output().writeUTF(text);
        } catch (IOException ex) {
            /* ignored */
        }
        send();
    }

    /** Sends a room/list request. */
    public final void sendRequestList() {
        startPacket((byte) 28);
        send();
    }

    /** Sends a cancel command. */
    public final void sendCancel() {
        startPacket((byte) -18);
        send();
    }

    /** Sends a byte array payload. */
    public final void sendBytes(byte[] data) {
        try {
            beginPacket((byte) 21);
            // The length goes in one byte, so arrays of 256 or more wrap the count.
            packet.output().writeByte(data.length);
            int i = 0;
            while (i < data.length) {
                packet.output().write(data[i]);
                i++;
            }
        } catch (Exception ex) {
            /* ignored */
        }
        send();
    }

    /** Sends a reset command. */
    public final void sendReset() {
        try {
            // Only the header with zone and room is sent.
            beginPacket((byte) 49);
        } catch (Exception ex) {
            /* ignored */
        }
        send();
    }

    /** Starts a packet and writes the session's zone and room ids. */
    public final void beginPacket(byte code) throws IOException {
        super.startPacket(code);
        packet.output().writeByte(Session.zoneId);
        packet.output().writeByte(Session.roomId);
    }

    /** Sends two bytes (a pair). */
    public final void sendBytePair(byte a, byte b) {
        try {
            // Shares command 21 with sendBytes and sendByte, so the server tells them apart by the
            // following bytes.
            beginPacket((byte) 21);
            packet.output().writeByte(a);
            packet.output().writeByte(b);
        } catch (Exception ex) {
            /* ignored */
        }
        send();
    }

    /** Sends six values as bytes, the last two first. */
    public final void sendSixInts(
            int a, int b, int c, int d, int e, int f) {
        try {
            beginPacket((byte) 22);
            // The order on the wire is e, f, a, b, c, d.
            packet.output().writeByte(e);
            packet.output().writeByte(f);
            packet.output().writeByte(a);
            packet.output().writeByte(b);
            packet.output().writeByte(c);
            packet.output().writeByte(d);
        } catch (Exception ex) {
            /* ignored */
        }
        send();
    }

    /** Sends a single byte field. */
    public final void sendByte(byte a) {
        try {
            beginPacket((byte) 21);
            packet.output().writeByte(a);
        } catch (Exception ex) {
            /* ignored */
        }
        send();
    }

    /** Sends an integer-array packet followed by a type byte. */
    public final void sendArray(int[] values, byte type) {
        try {
            beginPacket((byte) 64);
            int i = 0;
            while (i < values.length) {
                packet.output().writeByte(values[i]);
                i++;
            }
            packet.output().writeByte(type);
        } catch (Exception ex) {
            /* ignored */
        }
        send();
    }

    /** Sends a slot-item list packet. */
    public final void sendSlots(Slot[] slots) {
        try {
            beginPacket((byte) 65);
            byte last = -1;
            // Reads slots 0..9, so the array must hold at least 10 elements.
            for (int i = 0; i < 10; ++i) {
                // Runs in the same nonzero group are written as item ids, with -1 between groups
                // and after a run ends; e.g. groups 1,1,2,0 give id,id,-1,id,-1.
                if (slots[i].group != 0) {
                    if (slots[i].group != last && last != -1) {
                        packet.output()
                                .writeByte(-1);
                    }
                    last = slots[i].group;
                    packet.output()
                            .writeByte(slots[i].itemId);
                } else if (last != -1) {
                    packet.output().writeByte(-1);
                    last = -1;
                }
            }
        } catch (Exception ex) {
            /* ignored */
        }
        send();
    }

    /** Sends the ids that are not -1. */
    public final void sendIds(int[] ids) {
        try {
            beginPacket((byte) 67);
            int i = 0;
            while (i < ids.length) {
                // -1 marks an empty entry and is skipped; the packet carries no count.
                if (ids[i] != -1) {
                    packet.output()
                            .writeByte(ids[i]);
                }
                i++;
            }
        } catch (Exception ex) {
            /* ignored */
        }
        send();
    }

    /** Sends a count followed by up to five ids. */
    public final void sendList(int[] ids, int count) {
        try {
            beginPacket((byte) 68);
            // The count is sent as given; the ids that follow stop at the first -1 or after five,
            // whichever comes first.
            packet.output().writeByte(count);
            int j = 0;
            // An array shorter than 5 with no -1 throws, and the catch then sends the packet
            // short.
            while (j < 5 && ids[j] != -1) {
                packet.output().writeByte(ids[j]);
                j++;
            }
        } catch (Exception ex) {
            /* ignored */
        }
        send();
    }

    /** Sends a UTF string. */
    public final void sendString(String value) {
        try {
            beginPacket((byte) 9);
            packet.output().writeUTF(value);
        } catch (IOException ex) {
            /* ignored */
        }
        send();
    }

    /** Sends a boolean. */
    public final void sendBoolean(boolean value) {
        try {
            beginPacket((byte) 16);
            packet.output().writeBoolean(value);
        } catch (IOException ex) {
            /* ignored */
        }
        send();
    }

    /** Sends an integer. */
    public final void sendIntField(int value) {
        try {
            beginPacket((byte) 19);
            packet.output().writeInt(value);
        } catch (IOException ex) {
            /* ignored */
        }
        send();
    }

    /** Sends a string with command 18. */
    public final void sendName(String name) {
        try {
            // Command 18 carries both a player name and the new password text.
            beginPacket((byte) 18);
            packet.output().writeUTF(name);
        } catch (IOException ex) {
            /* ignored */
        }
        send();
    }

    /** Sends an integer with command 11. */
    public final void sendScore(int score) {
        try {
            beginPacket((byte) 11);
            packet.output().writeInt(score);
        } catch (IOException ex) {
            /* ignored */
        }
        send();
    }
}
