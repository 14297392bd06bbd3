package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Android Handler bound to the given Looper, optionally with a Callback. In the int constructor,
 * every case only calls Looper.getMainLooper, so messages go to the looper passed in.
 */
public class LooperHandler extends Handler {
    public LooperHandler(Looper looper, int i) {
        super(looper);
        switch (i) {
            case 3:
                Looper.getMainLooper();
                return;
            case 4:
                Looper.getMainLooper();
                return;
            default:
                Looper.getMainLooper();
                return;
        }
    }

    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
