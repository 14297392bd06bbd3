package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Delivers callbacks on the main thread: dispatch posts the callback with a message code, and a
 * callback that is a Runnable runs when the message is handled.
 */
public class CameraHandler extends Handler {
    public CameraHandler() {
        super(Looper.getMainLooper());
    }

    public void dispatch(Object callback, int what) {
        sendMessage(obtainMessage(what, callback));
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.obj instanceof Runnable) {
            ((Runnable) msg.obj).run();
        }
    }
}
