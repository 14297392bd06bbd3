/*
 * Thin wrapper over an Android Handler. It posts runnables, sends empty messages, removes messages
 * by what code, and wraps platform Messages in HandlerMessage objects. The wrappers come from a
 * static pool shared by all instances: obtain reuses the most recently pooled wrapper if there is
 * one, and otherwise creates a new one.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import com.google.common.base.Preconditions;

public final class HandlerWrapper {
    /**
     * The pool is shared across all wrappers, so every access must synchronize on the list itself,
     * as obtain does.
     */
    public static final ArrayList messagePool = new ArrayList(50);
    public final Handler handler;

    public static HandlerMessage obtain() {
        HandlerMessage handlerMessage;
        ArrayList arrayList = messagePool;
        synchronized (arrayList) {
            handlerMessage = arrayList.isEmpty() ? new HandlerMessage() : (HandlerMessage) arrayList.remove(arrayList.size() - 1);
        }
        return handlerMessage;
    }

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public final void removeMessages(int i) {
        // The what code 0 is rejected, so this method can never clear messages sent with the
        // default code 0.
        Preconditions.checkArgument(i != 0);
        this.handler.removeMessages(i);
    }

    public final HandlerMessage obtainMessage(int i) {
        HandlerMessage handlerMessageObtain = obtain();
        // The platform Message comes from the Handler's own message pool and is stored as the
        // wrapper's target.
        handlerMessageObtain.target = this.handler.obtainMessage(i);
        return handlerMessageObtain;
    }

    public final HandlerMessage obtainMessageWithObject(int i, Object obj) {
        HandlerMessage handlerMessageObtain = obtain();
        handlerMessageObtain.target = this.handler.obtainMessage(i, obj);
        return handlerMessageObtain;
    }

    public final void sendEmptyMessage(int i) {
        this.handler.sendEmptyMessage(i);
    }

    public final void post(Runnable runnable) {
        this.handler.post(runnable);
    }
}
