package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * The handlers of the av_utils channel (PluginBridgeRegistrar variant 0). Each call runs its job on the
 * registrar's av-utils executor (its resource): kind 0 getMP4VideoInfo and kind 1 getSandboxAssetsFileList
 * run AssetMetadataSuspendLambda's cases 0 and 1, kind 2 joinMP4Files runs Mp4JoinTask's join (label
 * 3), kind 3 resampleMp4 has no resampler in this code and fails the call. Kind 4 is the join's body on
 * the executor.
 */
public final class AvUtilsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final PluginBridgeRegistrar host;
    public Object args;
    public int label;

    public AvUtilsCoroutine(int kind, Continuation completion, PluginBridgeRegistrar host) {
        super(2, completion);
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        AvUtilsCoroutine task = new AvUtilsCoroutine(kind, completion, host);
        // The executor body keeps the call's arguments; withContext passes it only the scope.
        task.args = kind == 4 ? args : value;
        return task;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((AvUtilsCoroutine) create(value, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label != 0) {
            // Resumed after the job suspended: result is the job's value.
            return result;
        }
        label = 1;
        CoroutineContext executor = (CoroutineContext) host.resource;
        switch (kind) {
            case 0:
                return BuildersKt.withContext(executor, new AssetMetadataSuspendLambda(args, host, null, 0), this);
            case 1:
                return BuildersKt.withContext(executor, new AssetMetadataSuspendLambda(args, host, null, 1), this);
            case 2: {
                AvUtilsCoroutine body = new AvUtilsCoroutine(4, null, host);
                body.args = args;
                return BuildersKt.withContext(executor, body, this);
            }
            case 4:
                return new Mp4JoinTask(args).invokeSuspend(this);
            default:
                throw new UnsupportedOperationException("resampleMp4 is not available: this build has no MP4 resampler.");
        }
    }
}
