package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Queued by onProxyConnected: logs which proxy the channel connected through. It never suspends. */
public final class ProxyConnectedTask extends SuspendLambda implements ConfigBlock {
    public final AgoraRtcEngineHolder holder;
    public final String channel;
    public final int uid;
    public final int proxyType;
    public final String proxyAddr;
    public final int elapsed;

    public ProxyConnectedTask(AgoraRtcEngineHolder holder, String channel, int uid, int proxyType, String proxyAddr, int elapsed, Continuation continuation) {
        super(1, continuation);
        this.holder = holder;
        this.channel = channel;
        this.uid = uid;
        this.proxyType = proxyType;
        this.proxyAddr = proxyAddr;
        this.elapsed = elapsed;
    }

    @Override
    public final Continuation create(Continuation<?> completion) {
        return new ProxyConnectedTask(holder, channel, uid, proxyType, proxyAddr, elapsed, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((ProxyConnectedTask) create((Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        BillingLogger.log(holder.log, "Proxy connected: channel:" + channel + ", uid:" + uid + ", type:" + proxyType + ", addr:" + proxyAddr + ", elapsed:" + elapsed);
        return Unit.INSTANCE;
    }
}
