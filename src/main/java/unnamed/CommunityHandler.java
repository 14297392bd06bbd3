package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The community manager's method handlers (nv_sdk_community_manager), built as
 * CommunityHandler(module, completion, kind): each call runs method kind's body (CommunityCalls.kt,
 * communityCall) with the call's arguments on the module's executor and replies with its result.
 */
public final class CommunityHandler extends SuspendLambdaBase implements Function2 {
    public final SdkBridgeModule module;
    public final int kind;
    public Object args;
    public int label;

    public CommunityHandler(SdkBridgeModule module, Continuation completion, int kind) {
        super(2, completion);
        this.module = module;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        CommunityHandler handler = new CommunityHandler(this.module, completion, this.kind);
        handler.args = obj;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CommunityHandler) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                Object args = this.args;
                this.args = null;
                this.label = 1;
                Object reply = CommunityCallsKt.communityCall(this.module, this.kind, args, this);
                if (reply == suspended) {
                    return suspended;
                }
                return reply;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
