package unnamed;

import android.content.Intent;
import java.util.ArrayList;

/**
 * A broadcast waiting for delivery: the intent and the receiver records it matched. kind and
 * flag are kept as the hub passes them.
 */
public final class Callback2Message {
    public final int kind;
    public final Intent intent;
    public final ArrayList<ReceiverRecord> receivers;
    public final boolean flag;

    public Callback2Message(int kind, Intent intent, ArrayList<ReceiverRecord> receivers, boolean flag) {
        this.kind = kind;
        this.intent = intent;
        this.receivers = receivers;
        this.flag = flag;
    }
}
