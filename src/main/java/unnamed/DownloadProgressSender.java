package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Sends an event-video download's progress, under its event name, through the device-event bridge
 * (ChannelCallback's download-completed callback reports the summed progress here). The role the
 * merged MultiHandler2 held with dispatchEvent, moved out of it.
 */
public final class DownloadProgressSender {
    public final Object delegate;
    public final Object target;

    public DownloadProgressSender(DeviceEventBridge bridge, String name) {
        this.delegate = bridge;
        this.target = name;
    }

    public void dispatchEvent(int value) {
        String name = (String) this.target;
        // A null name sends no event.
        if (name != null) {
            ProgressEventTask job = new ProgressEventTask((DeviceEventBridge) this.delegate, name, value);
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
        }
    }
}
