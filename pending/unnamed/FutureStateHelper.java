package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Objects;
import okio.AsyncTimeout;
import okio.Sink;
import okio.Source;
import okio.Timeout;

public abstract class FutureStateHelper
{
    public static final BufferedSink2 buffer(final Sink sink) {
        sink.getClass();
        return new BufferedSink2(sink);
    }
    
    public static final StreamSink sink(final OutputStream outputStream) {
        return new StreamSink(outputStream, new Timeout(), 1);
    }
    
    public static final Sink sink(final Socket socket) throws IOException {
        socket.getClass();
        final AsyncTimeout asyncTimeout = new SocketTimeout(socket);
        final OutputStream outputStream = Objects.requireNonNull(socket.getOutputStream());
        return asyncTimeout.sink(new StreamSink(outputStream, asyncTimeout, 1));
    }
    
    public static final InputStreamSource source(final InputStream inputStream) {
        return new InputStreamSource(inputStream, new Timeout());
    }
    
    public static final Source source(final Socket socket) throws IOException {
        socket.getClass();
        final AsyncTimeout asyncTimeout = new SocketTimeout(socket);
        final InputStream inputStream = Objects.requireNonNull(socket.getInputStream());
        return asyncTimeout.source(new InputStreamSource(inputStream, asyncTimeout));
    }
    
    public abstract boolean casListener(final Future2 future, final WaiterNode expect, final WaiterNode update);
    
    public abstract boolean casValue(final Future2 future, final Object expect, final Object update);
    
    public abstract boolean casWaiter(final Future2 future, final FutureWaiter expect, final FutureWaiter update);
    
    public abstract WaiterNode getListener(final Future2 future);
    
    public abstract FutureWaiter getWaiter(final Future2 future);
    
    public abstract void setNext(final FutureWaiter waiter, final FutureWaiter next);
    
    public abstract void setWaiter(final FutureWaiter waiter, final Thread thread);
}
