package unnamed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/**
 * One registered local broadcast receiver: its filter (a) and receiver (b). d is set once the
 * receiver is unregistered, so pending deliveries skip it.
 */
public final class RegisteredReceiver {
    public final IntentFilter a;
    public final BroadcastReceiver b;
    public boolean d;

    public RegisteredReceiver(IntentFilter filter, BroadcastReceiver receiver) {
        this.a = filter;
        this.b = receiver;
    }
}
