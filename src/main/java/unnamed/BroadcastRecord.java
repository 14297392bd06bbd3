package unnamed;

import android.content.Intent;

import java.util.ArrayList;

/** One pending local broadcast: the intent (w) and the receivers (RegisteredReceiver) it goes to (x). */
public final class BroadcastRecord {
    public final Intent w;
    public final ArrayList<RegisteredReceiver> x;

    public BroadcastRecord(Intent intent, ArrayList<RegisteredReceiver> receivers) {
        this.w = intent;
        this.x = receivers;
    }
}
