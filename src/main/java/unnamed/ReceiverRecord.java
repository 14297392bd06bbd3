package unnamed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/**
 * One registration of a receiver with a local broadcast hub: the receiver and the filter it was
 * registered with. broadcasting marks a record already collected for the broadcast being matched;
 * dead marks a record whose receiver has been unregistered, so queued deliveries skip it.
 */
public final class ReceiverRecord {
    public final BroadcastReceiver receiver;
    public final IntentFilter filter;
    public boolean broadcasting;
    public boolean dead;

    public ReceiverRecord(BroadcastReceiver receiver, IntentFilter filter) {
        this.receiver = receiver;
        this.filter = filter;
    }

    @Override
    public String toString() {
        return "Receiver{" + receiver + " filter=" + filter + (dead ? " DEAD}" : "}");
    }
}
