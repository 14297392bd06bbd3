package unnamed;

import android.content.Intent;

import java.util.ArrayList;

/** One pending local broadcast: the intent (w) and the receivers (fi6) it goes to (x). */
public final class BroadcastRecord {
    public final Intent w;
    public final ArrayList<fi6> x;

    public BroadcastRecord(Intent intent, ArrayList<fi6> receivers) {
        this.w = intent;
        this.x = receivers;
    }
}
