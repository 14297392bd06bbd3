/*
 * Carries RTSP text messages over one socket. open hands the output stream to a MessageSender and
 * starts a MessageReceiver on the background loader. send joins a message's lines with the RTSP
 * line separator, encodes them as UTF-8 and posts the bytes to the sender's handler. close tears
 * down the sender, the loader and the socket. open must run before send.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import com.google.common.base.Preconditions;

public final class RtspMessageChannel implements Closeable {
    public static final Charset UTF8_CHARSET = CharsetHolder.UTF_8;
    public volatile boolean closed;
    public final RtspTrackSetup listener;
    public final ConsumeCallback receiverLoader = new ConsumeCallback("ExoPlayer:RtspMessageChannel:ReceiverLoader", 3);
    public final Map pendingRequests = Collections.synchronizedMap(new HashMap());
    public MessageSender sender;
    public Socket socket;

    public RtspMessageChannel(RtspTrackSetup listener) {
        this.listener = listener;
    }

    public final void open(Socket socket2) throws IOException {
        this.socket = socket2;
        this.sender = new MessageSender(this, socket2.getOutputStream());
        this.receiverLoader.load(new MessageReceiver(this, socket2.getInputStream()), new ProviderFactory(this), 0);
    }

    @Override
    public final void close() throws IOException {
        // Repeated calls do nothing once the channel has been marked closed.
        if (this.closed) {
            return;
        }
        try {
            MessageSender messageSender = this.sender;
            if (messageSender != null) {
                messageSender.close();
            }
            this.receiverLoader.cancel(null);
            Socket socket2 = this.socket;
            if (socket2 != null) {
                socket2.close();
            }
        } finally {
            // Set in finally so that a failure while closing still marks the channel closed and
            // later calls return early.
            this.closed = true;
        }
    }

    public final void send(MessageLines cseqHeader) {
        // Fails if open has not run, since sender is only assigned there.
        Preconditions.checkNotNull(this.sender);
        MessageSender messageSender = this.sender;
        messageSender.getClass();
        String separator = RtspMessageUtil.LINE_SEPARATOR;
        // Encoding happens on the calling thread, while the write itself runs later on the
        // sender's handler thread.
        byte[] serializedMessage = new TextJoiner(separator).join(cseqHeader).getBytes(UTF8_CHARSET);
        messageSender.handler.post(new SendTask(messageSender, serializedMessage, cseqHeader));
    }
}
