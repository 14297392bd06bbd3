package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Queued by onTokenPrivilegeWillExpire: runs RtcTokenRefresher (the channel of the expiring token, or
 * the holder's channel, asks for a fresh token and the engine renews it).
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
            BillingLogger.log(holder.log, "Token privilege will expire: token=" + token);
            label = 1;
            result = new RtcTokenRefresher(holder, token).refresh(this);
            if (result == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return result;
    }
}
