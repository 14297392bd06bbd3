package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import java.util.concurrent.Executor;

/**
 * Binds and unbinds services for shared connections, on the given executor where the platform
 * allows it.
 */
public class ServiceBinder {
    /**
     * Binds the service of intent; className names the caller for tracing. Returns whether the
     * binding was started.
     */
    public boolean bindService(Context context, String className, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        if (executor != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return context.bindService(intent, flags, executor, connection);
        }
        return context.bindService(intent, connection, flags);
    }

    public void unbindService(Context context, ServiceConnection connection) {
        context.unbindService(connection);
    }
}
