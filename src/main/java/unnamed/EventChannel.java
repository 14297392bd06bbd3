/*
 * Named Flutter event channel. Construction registers an EventSlot under the name in the shared
 * ChannelRegistry and attaches it to a ChannelSubscription on the registry's BinaryMessenger.
 * awaitEvent and sendEvent suspend the caller while their task runs on the main dispatcher. If
 * there is no registry instance at construction, nothing is registered and channel stays null.
 */
package unnamed;

import io.flutter.plugin.common.BinaryMessenger;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import java.util.Map;

public final class EventChannel {
    /**
     * Null if the registry was absent when the object was built.
     */
    public EventSlot channel;

    public EventChannel(String str) {
        LogUtils.logWithTag(EventChannel.class, AppHelper.ZERO, "Register event channel ".concat(str), 2);
        ChannelRegistry channelRegistry = ChannelRegistryHolder.instance;
        if (channelRegistry != null) {
            Map<String, Object> map = channelRegistry.channels;
            BinaryMessenger scheduler = channelRegistry.binding.messenger;
            ChannelSubscription channelSubscription = new ChannelSubscription(scheduler, str);
            EventSlot newChannel = new EventSlot();
            channelSubscription.attach(newChannel);
            this.channel = newChannel;
            // Registering the same name again replaces the earlier slot in the map.
            map.put(str, this.channel);
        }
    }

    public final Object awaitEvent(Continuation continuation) {
        Dispatchers dispatcher = Dispatchers.INSTANCE;
        // Suspends until EventChannelEndTask finishes on the main dispatcher and returns its
        // result.
        return BuildersKt.withContext(Dispatchers.getMain(), new EventChannelEndTask(this, null, 6), continuation);
    }

    public final Object sendEvent(Object obj, Continuation continuation) {
        Dispatchers dispatcher = Dispatchers.INSTANCE;
        // The event object is handed to EventSendTask, which runs on the main dispatcher while the
        // caller suspends.
        return BuildersKt.withContext(Dispatchers.getMain(), new EventSendTask(this, obj, null, 10), continuation);
    }
}
