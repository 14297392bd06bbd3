package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Queued by onTokenPrivilegeWillExpire: asks the holder's channel for a fresh token, which the channel
 * keeps as its session id. Without a channel only the expiring token is logged.
 */
public final class TokenExpiryTask extends SuspendLambda implements ConfigBlock {
    public final AgoraRtcEngineHolder holder;
    public final String token;
    public int label;

    public TokenExpiryTask(AgoraRtcEngineHolder holder, String token, Continuation continuation) {
        super(1, continuation);
        this.holder = holder;
        this.token = token;
    }

    @Override
    public final Continuation create(Continuation<?> completion) {
        return new TokenExpiryTask(holder, token, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((TokenExpiryTask) create((Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            AgoraChannel channel = holder.engine;
            BillingLogger.log(holder.log, "Token privilege will expire: token=" + token);
            if (channel == null) {
                return Unit.INSTANCE;
            }
            label = 1;
            result = channel.refreshToken(this);
            if (result == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        BillingLogger.log(holder.log, "Token refreshed: " + (result != null));
        return Unit.INSTANCE;
    }
}
