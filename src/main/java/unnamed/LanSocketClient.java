/*
 * Client for a socket to one host and port that runs its receive and send work as coroutines on
 * its own executor. A ReentrantLock guards the connection, its read and write channels and a
 * pending closeable, which disconnect clears together and isConnected inspects. startReceiving and
 * sendMessage pass their work to SocketTask and PayloadTask under withContext, combining the
 * executor with this client's SocketExceptionHandler, so the caller is suspended until the task
 * finishes.
 */
package unnamed;

import io.ktor.network.sockets.SocketsKt;
import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.ByteWriteChannel;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import kotlin.collections.ArrayDeque;
import java.io.Closeable;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class LanSocketClient {
    /**
     * Null while not connected; disconnect and isConnected read it only under lock.
     */
    public SocketHolder connection;
    public final SocketExceptionHandler callbacks;
    public final long connectTimeoutMillis;
    public final byte[] buffer;
    public final ExecutorDispatcher scope;
    public ByteReadChannel session;
    public ByteWriteChannel writeChannel;
    public Closeable pendingContext;
    public final String logTag;
    public final ReentrantLock lock;
    public final String host;
    /**
     * A coroutine Mutex created unlocked.
     */
    public final Mutex receiveQueue;
    public final ArrayDeque sendQueue;
    public final Map sslOptions;
    public final long readTimeoutMillis;
    public final boolean useTls;
    public final int port;

    public LanSocketClient(String host, int port, long connectTimeoutMillis, long timeoutMillis, boolean safeRun, String tag) {
        this.host = host;
        this.port = port;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = timeoutMillis;
        this.useTls = safeRun;
        this.logTag = StringFormat.concat("[", tag, "][AStreamSocket]");
        // A single 1,024,000-byte array allocated once per client.
        buffer = new byte[1024000];
        this.lock = new ReentrantLock();
        scope = ThrowableUtils2.newNamedScheduledExecutor(5, "");
        callbacks = new SocketExceptionHandler(this);
        sendQueue = new ArrayDeque();
        receiveQueue = MutexKt.Mutex(false);

        Pair[] entries = new Pair[8];
        int index = 0;
        // Eight key and flag pairs are turned into a map by HandlerMapFactory; only certification
        // is set true.
        entries[index++] = new Pair("SSL", Boolean.FALSE);
        entries[index++] = new Pair("TLS", Boolean.FALSE);
        entries[index++] = new Pair("", Boolean.FALSE);
        entries[index++] = new Pair("", Boolean.FALSE);
        entries[index++] = new Pair("certification", Boolean.TRUE);
        entries[index++] = new Pair("Unknown hash and sign type", Boolean.FALSE);
        entries[index++] = new Pair("Hostname not verified", Boolean.FALSE);
        entries[index++] = new Pair("Server cipher suite", Boolean.FALSE);

        this.sslOptions = HandlerMapFactory.create(entries);
    }

    public final boolean disconnect() {
        try {
            Closeable pending;
            ReentrantLock lock = this.lock;
            lock.lock();
            try {
                SocketHolder context = this.connection;
                // Nothing to close, so it returns false without logging.
                if (context == null) {
                    return false;
                }
                Closeable state = context.socket;
                // If close throws, the fields stay as they were and the exception leaves through
                // sneakyThrow once the lock is released.
                state.close();
                this.connection = null;
                this.session = null;
                this.writeChannel = null;
                pending = this.pendingContext;
                if (pending != null) {
                    Closeables.closeQuietly(pending);
                }
                this.pendingContext = null;
            } finally {
                lock.unlock();
            }
            // Logging runs after unlock, so the lock is not held during it.
            AppHelper.infoMessage(AppHelper.ZERO, "Disconnected from " + this.host + ":" + this.port, this.logTag, 2);
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final boolean isConnected() {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            SocketHolder socketHandle = this.connection;
            boolean connected = false;
            if (socketHandle != null) {
                io.ktor.network.sockets.Socket socket = socketHandle.socket;
                // A holder whose socket is already closed still counts as disconnected.
                if (!SocketsKt.isClosed(socket)) {
                    connected = true;
                }
            }
            return connected;
        } finally {
            lock.unlock();
        }
    }

    public final Object startReceiving(Continuation<? super Packet> continuation) {
        // The result is the task's Packet or the coroutine suspension marker, following Kotlin's
        // continuation convention.
        return BuildersKt.withContext(scope.plus(callbacks), new SocketTask(this, null, 1), (Continuation) continuation);
    }

    public final Object sendMessage(Packet message, Continuation<? super Boolean> continuation) {
        // The message goes to PayloadTask, and the Boolean result returns through the
        // continuation.
        return BuildersKt.withContext(scope.plus(callbacks), new PayloadTask(this, message, null, 2), continuation);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
