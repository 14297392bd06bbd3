/*
 * Keeps one streaming session's state (a session id, an integer state, a queue of pending entries,
 * a seek time and a play flag) and issues requests by passing requestSender.k(kind, sessionId,
 * headers, uri) to requestSender.s, with a fixed kind number per method. sendNextRequest takes one
 * queued entry per call and, once the queue is empty, reports a start time to the media source
 * instead. close shuts the connection, issues one last request unless state is -1 or 0, then
 * closes rtspChannel.
 */
package unnamed;

import android.net.Uri;
import android.util.SparseArray;

import java.io.Closeable;
import java.io.IOException;
import java.net.Socket;
import java.util.ArrayDeque;
import java.util.Locale;
import java.util.Objects;

import javax.net.SocketFactory;
import kotlinx.serialization.SerializationException;
import com.google.common.base.Preconditions;

public final class RtspClient implements Closeable {

    public RtspMessageChannel rtspChannel;

    public ObfuscatedIds sessionUri;

    public final DormancyApi errorListener;

    public final DormancyApi playbackState;

    public final String userAgent;

    public final SocketFactory socketFactory;

    public final ArrayDeque<ConnectionHub> pendingRequests;

    public final SparseArray requestsByCseq;

    public final SourceManager requestSender;

    public PeriodicRunnable connection;

    public String sessionId;

    public SequentialFileReader heartbeat;

    public long seekTimeUs;

    public int state;

    public boolean isTcpMode;

    public boolean isReady;

    public long timeoutMs;

    public boolean isPlayRequested;

    public Uri uri;

    public RtspClient(DormancyApi errorListener, DormancyApi playbackState, String userAgent, Uri uri, SocketFactory socketFactory) {
        this.errorListener = errorListener;
        this.playbackState = playbackState;
        this.userAgent = userAgent;
        this.socketFactory = socketFactory;
        this.pendingRequests = new ArrayDeque<>();
        this.requestsByCseq = new SparseArray<>();
        this.requestSender = new SourceManager(this);
        this.uri = RtspUriUtil.f(uri);
        this.rtspChannel = new RtspMessageChannel(new RtspTrackSetup(this));
        this.timeoutMs = 60000;
        this.sessionUri = RtspUriUtil.d(uri);
        // -9223372036854775807L marks an unset time
        this.seekTimeUs = -9223372036854775807L;
        // State starts at -1, one of the two values for which close issues no request.
        this.state = -1;
    }

    @Override
    public final void close() throws IOException {
        PeriodicRunnable connection = this.connection;
        if (connection != null) {
            connection.close();
            this.connection = null;
            Uri uri = this.uri;
            String sessionId = this.sessionId;
            // A live connection with no session id throws NullPointerException here, after the
            // connection has already been closed.
            Objects.requireNonNull(sessionId);
            SourceManager requestSender = this.requestSender;
            RtspClient client = (RtspClient) requestSender.y;
            int currentState = client.state;
            // State goes to 0 before the kind 12 request is issued.
            if (currentState != -1 && currentState != 0) {
                client.state = 0;
                requestSender.s(requestSender.k(12, sessionId, RtspHeaders.B, uri));
            }
        }
        // Runs whether or not a connection was open, so rtspChannel is always closed.
        rtspChannel.close();
    }

    public final void sendNextRequest() {
        final ConnectionHub pendingSetupRequest = pendingRequests.pollFirst();
        // With nothing queued, timeUs is MediaUtil.X of Y when Y is set, else MediaUtil.X of Z
        // when Z is set, else 0.
        if (pendingSetupRequest == null) {
            RtspMediaSource rtspMediaSource = (RtspMediaSource) this.playbackState.target;
            long timeUs;
            long j = rtspMediaSource.Y;
            if (j != -9223372036854775807L) {
                timeUs = MediaUtil.X(j);
            } else {
                long j2 = rtspMediaSource.Z;
                timeUs = j2 != -9223372036854775807L ? MediaUtil.X(j2) : 0L;
            }
            rtspMediaSource.y.m(timeUs);
            return;
        }
        Uri requestUri = pendingSetupRequest.pipeline.w.b;
        // The tag becomes the Transport header value, so a null tag throws NullPointerException;
        // state is then reset to 0 before the kind 10 request.
        Preconditions.checkNotNull(pendingSetupRequest.tag);
        Object[] headers = new Object[2];
        headers[0] = "Transport";
        String transport = (String) (headers[1] = pendingSetupRequest.tag);
        String sessionId = this.sessionId;
        SourceManager requestSender = this.requestSender;
        ((RtspClient) requestSender.y).state = 0;
        CollectPreconditions.a("Transport", transport);
        requestSender.s(requestSender.k(10, sessionId, RtspHeaders.f(1, headers, null), requestUri));
    }

    public final Socket createSocket(Uri uri) throws IOException {
        Preconditions.checkArgument(uri.getHost() != null);
        // Uri.getPort returns -1 when the URI names no port, so such a URI uses 554 while one with
        // port 8554 keeps it; port 0 also falls back to 554.
        int port = uri.getPort() > 0 ? uri.getPort() : 554;
        SocketFactory socketFactory = this.socketFactory;
        String host = uri.getHost();
        Objects.requireNonNull(host);
        return socketFactory.createSocket(host, port);
    }

    public final void seek(long timeUs) {
        // The kind 5 request is issued only in state 2 with isPlayRequested false, and it sets
        // that flag so later seeks skip it; seekTimeUs is stored every time.
        if (this.state == 2 && !this.isPlayRequested) {
            Uri uri = this.uri;
            String sessionId = this.sessionId;
            Objects.requireNonNull(sessionId);
            RtspClient client = (RtspClient) requestSender.y;
            Preconditions.checkState(client.state == 2);
            requestSender.s(requestSender.k(5, sessionId, RtspHeaders.B, uri));
            client.isPlayRequested = true;
        }
        this.seekTimeUs = timeUs;
    }

    public final void sendPlayRequest(long timeUs) {
        Uri uri = this.uri;
        String sessionId = this.sessionId;
        Objects.requireNonNull(sessionId);
        int currentState = ((RtspClient) requestSender.y).state;
        // Any state other than 1 or 2 throws IllegalStateException before the request is built.
        Preconditions.checkState(currentState == 1 || currentState == 2);
        Object[] headers = new Object[2];
        headers[0] = "Range";
        // Locale.US keeps a dot as decimal separator: timeUs 1234567 gives 1234.567 and the header
        // npt=1234.567-.
        headers[1] = String.format(Locale.US, "npt=%.3f-", timeUs / 1000.0);
        requestSender.s(requestSender.k(6, sessionId, RtspHeaders.f(1, headers, null), uri));
    }

    public static void propagateError(RtspClient client, SerializationException e) {
        // In isTcpMode the error goes to playbackState as a pending error; otherwise errorListener
        // gets it with its message, or an empty string when the message is null.
        if (client.isTcpMode) {
            DormancyApi playbackState = client.playbackState;
            playbackState.setPendingError(e);
            return;
        }
        String message = e.getMessage();
        client.errorListener.setIoError(message == null ? "" : message, e);
    }
}
