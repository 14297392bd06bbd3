package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.Continuation;
import java.util.Map;

public final class EventChannel {
    public EventSlot channel;

    public EventChannel(String str) {
        LogUtils.logWithTag(EventChannel.class, AppHelper.ZERO, "Register event channel ".concat(str), 2);
        ChannelRegistry channelRegistry = ChannelRegistryHolder.instance;
        if (channelRegistry != null) {
            Map<String, Object> map = channelRegistry.channels;
            MessengerProvider scheduler = channelRegistry.binding.messenger;
            ChannelSubscription channelSubscription = new ChannelSubscription(scheduler, str);
            EventSlot newChannel = new EventSlot();
            channelSubscription.attach(newChannel);
            this.channel = newChannel;
            map.put(str, this.channel);
        }
    }

    public final Object awaitEvent(Continuation continuation) {
        Dispatchers dispatcher = Dispatchers.INSTANCE;
        return BuildersKt.withContext(Dispatchers.getMain(), new CoroutineTaskLambda(this, null, 6), continuation);
    }

    /** Sends obj to the Flutter side on the main thread without waiting; callable from Kotlin. */
    public final void sendEvent(Object obj) {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new TaskCoroutine2(this, obj, null, 10));
    }

    /** Ends the Flutter side's stream on the main thread without waiting; callable from Kotlin. */
    public final void awaitEvent() {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new CoroutineTaskLambda(this, null, 6));
    }

    public final Object sendEvent(Continuation continuation, Object obj) {
        Dispatchers dispatcher = Dispatchers.INSTANCE;
        return BuildersKt.withContext(Dispatchers.getMain(), new TaskCoroutine2(this, obj, null, 10), continuation);
    }
}
