package unnamed;

import android.content.Intent;

import java.util.ArrayList;

/** One pending local broadcast: the intent (w) and the receivers (fi6) it goes to (x). */
public final class yy7 {
    public final Intent w;
    public final ArrayList<fi6> x;

    public yy7(Intent intent, ArrayList<fi6> receivers) {
        this.w = intent;
        this.x = receivers;
    }
}
