package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The P2P source's LAN channel (LanChannel over LanSocketClient) against a camera played by a local TCP server. */
@RunWith(AppTestRunner.class)
public class LanChannelTest {

    /** What the channel hands the source registered with it. */
    static final class Sink implements NetworkEventListener, ReplayEventListener {
        final List<String> events = Collections.synchronizedList(new ArrayList<>());
        final List<MediaFrame> frames = Collections.synchronizedList(new ArrayList<>());

        @Override
        public Object onTransferStart(Continuation<? super Unit> cont) {
            events.add("start");
            return Unit.INSTANCE;
        }

        @Override
        public Object onPacket(MediaFrame frame, int size, Continuation<? super Unit> cont) {
            frames.add(frame);
            return Unit.INSTANCE;
        }

        @Override
        public Object onTransferStopped(Integer reason, Continuation<? super Unit> cont) {
            events.add("stop");
            return Unit.INSTANCE;
        }

        @Override
        public void onReplayError(int code) {
            events.add("status " + code);
        }
    }

    private static byte[] cmd(ListQueryParams command) {
        String json = Json.Default.encodeToString(BuiltinSerializersKt.ListSerializer(ListQueryParams.serializer()),
                Collections.singletonList(command));
        return new Packet(PacketType.CMD.value, json.getBytes(StandardCharsets.UTF_8)).toBytes();
    }

    /** A camera that reads the channel's authentication, accepts it, then sends a stream status and one PCM frame and hangs up. */
    private static Thread camera(ServerSocket server, AtomicReference<String> authBody, byte[] pcm) {
        Thread camera = new Thread(() -> {
            try (Socket socket = server.accept()) {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                byte[] header = new byte[PacketHeader.SIZE];
                in.readFully(header);
                PacketHeader parsed = PacketHeader.parse(header);
                byte[] body = new byte[parsed.payloadSize];
                in.readFully(body);
                authBody.set(parsed.type + " " + new String(body, StandardCharsets.UTF_8));
                OutputStream out = socket.getOutputStream();
                out.write(cmd(new ListQueryParams(1, 1, null)));
                out.write(cmd(new ListQueryParams(11, 1, Collections.singletonList(FieldValues.ofInt(2)))));
                byte[] media = new MediaFrameHeader(PayloadResult.AUDIO, 1000, true, false, true, 2).encode();
                byte[] data = new byte[media.length + pcm.length];
                System.arraycopy(media, 0, data, 0, media.length);
                System.arraycopy(pcm, 0, data, media.length, pcm.length);
                out.write(new Packet(PacketType.Data.value, data).toBytes());
                out.flush();
                Thread.sleep(500);
            } catch (IOException | InterruptedException ignored) {
            }
        });
        camera.start();
        return camera;
    }

    @Test
    public void theChannelAuthenticatesWithACameraAndStreamsWhatItSends() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            AtomicReference<String> authBody = new AtomicReference<>();
            byte[] pcm = {1, 2, 3, 4};
            Thread camera = camera(server, authBody, pcm);
            SessionTracer tracer = new SessionTracer("lan-test", () -> false, null);
            LanChannel channel = new LanChannel("cam1_0", "127.0.0.1", server.getLocalPort(), "42", "secret", false, tracer);
            Sink sink = new Sink();
            channel.registerListener(sink);
            assertEquals(Boolean.TRUE, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> channel.connect(cont)));
            assertTrue(channel.isConnected());
            assertEquals(Boolean.TRUE, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> channel.authenticate(cont)));
            assertTrue(authBody.get(), authBody.get().startsWith(PacketType.CMD.value + " ")
                    && authBody.get().contains("secret") && authBody.get().contains("42"));
            // The camera hangs up after its frame: the receive loop ends in a ChannelException.
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> channel.startReceiving(cont));
                fail("the stream ended without an error");
            } catch (Exception e) {
                assertTrue(e.toString(), e instanceof ChannelException);
            }
            assertEquals("start", sink.events.get(0));
            assertTrue(sink.events.toString(), sink.events.contains("status 2"));
            assertEquals("stop", sink.events.get(sink.events.size() - 1));
            assertEquals(1, sink.frames.size());
            PcmChunk frame = (PcmChunk) sink.frames.get(0);
            assertEquals(1000L, frame.timestamp);
            assertArrayEquals(pcm, frame.data);
            channel.close();
            assertFalse(channel.isConnected());
            camera.join(5000);
        }
    }

    @Test
    public void withNoCameraAtTheAddressTheChannelFailsToOpen() throws Exception {
        int port;
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = server.getLocalPort();
        }
        SessionTracer tracer = new SessionTracer("lan-test", () -> false, null);
        LanChannel channel = new LanChannel("cam1_0", "127.0.0.1", port, "42", "secret", false, tracer);
        // The socket's error patterns (LanSocketClient.sslOptions) include empty texts, so every failure
        // that has a message ends the connect as a CloudException; the P2P source reports it as an error.
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> channel.connect(cont));
            fail("connected with no camera at the address");
        } catch (CloudException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("refused"));
        }
        assertFalse(channel.isConnected());
    }
}
