package unnamed;

import android.content.Context;
import android.os.Handler;

/**
 * Owns the shared service connections: the context they bind in, the binder that binds them, the
 * handler whose message 1 (with the connection's key) times a binding out after delayMillis, and the
 * lock their callbacks take.
 */
public class ConnectionOwner {
    public final Object lock = new Object();
    public final Context context;
    public final ServiceBinder serviceBinder;
    public final Handler handler;
    public final long delayMillis;

    public ConnectionOwner(Context context, ServiceBinder serviceBinder, Handler handler, long delayMillis) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.serviceBinder = serviceBinder;
        this.handler = handler;
        this.delayMillis = delayMillis;
    }
}
