package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The main-thread handler of a local broadcast hub (a ServiceHub of kind 2). Message 1 delivers
 * every broadcast the hub has queued: each matched receiver that is still registered gets
 * onReceive with the hub's context. Other messages go to Handler.
 */
public final class ConfigHandler extends Handler {
    public final ServiceHub hub;
    public final int kind;

    public ConfigHandler(ServiceHub hub, Looper looper, int kind) {
        super(looper);
        this.hub = hub;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 1) {
            super.handleMessage(msg);
            return;
        }
        // Broadcasts queued while delivering are picked up by the next pass of the loop.
        while (true) {
            Callback2Message[] pending;
            synchronized ((HashMap) hub.quinary) {
                ArrayList<Callback2Message> queue = (ArrayList<Callback2Message>) hub.tertiary;
                if (queue.isEmpty()) {
                    return;
                }
                pending = queue.toArray(new Callback2Message[0]);
                queue.clear();
            }
            for (Callback2Message broadcast : pending) {
                for (ReceiverRecord record : broadcast.receivers) {
                    if (!record.dead) {
                        BroadcastReceiver receiver = record.receiver;
                        receiver.onReceive((Context) hub.primary, broadcast.intent);
                    }
                }
            }
        }
    }
}
