// Stand-in for the A4x WebRTC signalling service that a WebRTC ticket names (ClientConfig2.signalingUrl): a websocket server (RFC 6455, text frames) on the loopback address where the app's RtcClient and a camera meet.
package unnamed.cloud;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The signalling channel of one device: GET /signaling/{serial number}?sourceId=..&token=.. upgraded to a websocket.
 * What a client sends (its SDP offer and ICE candidates) is kept by device, for the camera; the camera joins the
 * channel from its own side (the camera link), which no host line plays, so no PEER_IN reaches the client and the
 * client's join waits out the ticket's join timeout.
 */
public final class SignalingStandIn {
    private static final String ACCEPT_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    private static ServerSocket server;
    /** The text messages the clients sent, by device serial number, oldest first. */
    private static final Map<String, List<String>> sent = new LinkedHashMap<>();

    private SignalingStandIn() {
    }

    /** The channel's URL for a device's source (starting the server on a free port first). */
    static synchronized String url(String serialNumber, String sourceId, String token) {
        if (server == null) {
            try {
                server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            } catch (IOException e) {
                throw new IllegalStateException("The signalling stand-in could not start: " + e.getMessage(), e);
            }
            Thread accept = new Thread(SignalingStandIn::accept, "signaling-stand-in");
            accept.setDaemon(true);
            accept.start();
        }
        return "ws://" + server.getInetAddress().getHostAddress() + ":" + server.getLocalPort() + "/signaling/" + serialNumber
                + "?sourceId=" + sourceId + "&token=" + token;
    }

    private static void accept() {
        while (true) {
            try {
                Socket socket = server.accept();
                Thread channel = new Thread(() -> serve(socket), "signaling-channel");
                channel.setDaemon(true);
                channel.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** One websocket: the upgrade, then text frames kept, pings answered and a close echoed. */
    private static void serve(Socket socket) {
        try (Socket s = socket; DataInputStream in = new DataInputStream(s.getInputStream()); OutputStream out = s.getOutputStream()) {
            String path = null, key = null;
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                if (path == null) path = line.split(" ")[1];
                else if (line.toLowerCase().startsWith("sec-websocket-key:")) key = line.substring(18).trim();
            }
            if (path == null || key == null || !path.matches("/signaling/[^/?]+\\?.*")) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            String serialNumber = path.substring(11, path.indexOf('?'));
            byte[] digest = java.security.MessageDigest.getInstance("SHA-1").digest((key + ACCEPT_GUID).getBytes(StandardCharsets.US_ASCII));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                    + java.util.Base64.getEncoder().encodeToString(digest) + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.flush();
            while (true) {
                int first = in.readUnsignedByte(), second = in.readUnsignedByte();
                long length = second & 0x7F;
                if (length == 126) length = in.readUnsignedShort();
                else if (length == 127) length = in.readLong();
                byte[] mask = new byte[4];
                if ((second & 0x80) != 0) in.readFully(mask);
                byte[] payload = new byte[(int) length];
                in.readFully(payload);
                for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                int opcode = first & 0x0F;
                if (opcode == 1) {
                    synchronized (SignalingStandIn.class) {
                        sent.computeIfAbsent(serialNumber, k -> new ArrayList<>()).add(new String(payload, StandardCharsets.UTF_8));
                    }
                } else if (opcode == 8 || opcode == 9) {
                    // A close is echoed (and ends the channel), a ping answered with a pong of the same payload.
                    out.write(new byte[] {(byte) (0x80 | (opcode == 8 ? 8 : 10)), (byte) Math.min(payload.length, 125)});
                    out.write(payload, 0, Math.min(payload.length, 125));
                    out.flush();
                    if (opcode == 8) return;
                }
            }
        } catch (IOException | java.security.NoSuchAlgorithmException e) {
            // The client went away.
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) throw new IOException("The connection closed.");
            if (c != '\r') line.append((char) c);
        }
        return line.toString();
    }
}
