package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import java.util.Map;

public final class EventChannel {
    public Channel channel;

    public EventChannel(String str) {
        LogUtils.logWithTag(EventChannel.class, SvgAnimationRenderer.DEFAULT, "Register event channel ".concat(str), 2);
        ChannelRegistry channelRegistry = Registries.current;
        if (channelRegistry != null) {
            Map<String, Channel> map = channelRegistry.channels;
            Scheduler scheduler = channelRegistry.core.scheduler;
            ChannelSubscription channelSubscription = new ChannelSubscription(scheduler, str);
            Channel newChannel = new Channel(0);
            channelSubscription.attach(newChannel);
            this.channel = newChannel;
            map.put(str, this.channel);
        }
    }

    public final Object awaitEvent(Continuation continuation) {
        Dispatchers dispatcher = Dispatchers.INSTANCE;
        return BuildersKt.withContext(Dispatchers.getMain(), new CoroutineTaskLambda(this, null, 6), continuation);
    }

    public final Object sendEvent(Continuation continuation, Object obj) {
        Dispatchers dispatcher = Dispatchers.INSTANCE;
        return BuildersKt.withContext(Dispatchers.getMain(), new TaskCoroutine2(this, obj, null, 10), continuation);
    }
}
