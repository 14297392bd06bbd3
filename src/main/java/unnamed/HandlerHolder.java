/*
 * Mutable holder pairing a HandlerTarget with a Handler; both start null.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder
{
    public HandlerTarget target;
    public Handler handler;
}
