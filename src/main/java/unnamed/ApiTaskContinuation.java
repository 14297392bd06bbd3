package unnamed;

import java.util.Map;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The handlers of the moments tag channel (PluginBridgeRegistrar variant 4), run with the call's arguments.
 * The functions of MomentTagRequests.kt stand in kind order: kind 6 listAllFlatTagsWithLevel
 * (loadCollectionsPrimary), kind 7 listAllTagsWithLevel (loadCollectionsSecondary), kind 8
 * listConfiguredTags (refreshPrimary), kind 9 listRecommendTagsByDevice (loadProduct), kind 10
 * listSearchRecommendTags (refreshSecondary).
 */
public final class ApiTaskContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public Object args;
    public int label;

    public ApiTaskContinuation(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ApiTaskContinuation task = new ApiTaskContinuation(2, completion, kind);
        task.args = value;
        return task;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ApiTaskContinuation) create(value, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label != 0) {
            // Resumed after the function suspended: result is its value.
            return result;
        }
        label = 1;
        switch (kind) {
            case 6:
                return MomentTagRequestsKt.loadCollectionsPrimary((Map) args, this);
            case 7:
                return MomentTagRequestsKt.loadCollectionsSecondary((Map) args, this);
            case 8:
                return MomentTagRequestsKt.refreshPrimary((Map) args, this);
            case 9:
                return MomentTagRequestsKt.loadProduct((Map) args, this);
            case 10:
                return MomentTagRequestsKt.refreshSecondary((Map) args, this);
            default:
                throw new IllegalArgumentException("ApiTaskContinuation: no handler of kind " + kind);
        }
    }
}
