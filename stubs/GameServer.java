// Stand-in for the game server, not the real one: it logs each packet, keeps the names that
// logged in, answers login (1) and the player list (28), and echoes every other command with an
// empty payload. Run: java stubs/GameServer.java [port]  (default 19128, loopback only).
import java.io.*;
import java.net.*;
import java.util.*;

public class GameServer {
    static final List<String> names = Collections.synchronizedList(new ArrayList<>());

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 19128;
        ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        System.out.println("listening on " + port);
        for (int n = 1; ; n++) {
            Socket socket = server.accept();
            int client = n;
            new Thread(() -> serve(client, socket)).start();
        }
    }

    static void serve(int client, Socket socket) {
        String name = null;
        try (socket) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            while (true) {
                byte command = in.readByte();
                byte[] payload = new byte[in.readUnsignedShort()];
                in.readFully(payload);
                System.out.println("client " + client + ": " + command + " " + Arrays.toString(payload));
                ByteArrayOutputStream reply = new ByteArrayOutputStream();
                DataOutputStream body = new DataOutputStream(reply);
                if (command == 1) {
                    name = new DataInputStream(new ByteArrayInputStream(payload)).readUTF();
                    names.add(name);
                    body.writeByte(1); // zone
                    body.writeByte(client); // room: one a client
                } else if (command == 28) {
                    synchronized (names) {
                        body.writeByte(names.size());
                        for (String each : names) {
                            body.writeUTF(each);
                        }
                    }
                }
                out.writeByte(command);
                out.writeShort(reply.size());
                reply.writeTo(out);
                out.flush();
            }
        } catch (IOException ex) {
            System.out.println("client " + client + ": closed");
        } finally {
            names.remove(name);
        }
    }
}
