package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;

/**
 * A client of a platform service reached through a bound connection: g is the context it binds
 * with, B the message code of the reply it waits for. a takes the reply's data (null when the
 * service reported an error) and tells the listener, once.
 */
public abstract class PlatformServiceClient implements ServiceConnection {
    /** Told the reply of the service, or null. */
    public interface CompletedListener {
        void completed(Bundle result);
    }

    public final Context g;
    public final int B;
    public CompletedListener listener;

    public PlatformServiceClient(Context context, int replyMessage) {
        this.g = context;
        this.B = replyMessage;
    }

    public void a(Bundle result) {
        CompletedListener completed = this.listener;
        this.listener = null;
        if (completed != null) {
            completed.completed(result);
        }
    }
}
