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
 * 3), kind 3 resampleMp4 runs Mp4Resampler. Kinds 4 and 5 are the join's and the resample's bodies on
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
        task.args = kind == 4 || kind == 5 ? args : value;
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
            case 3: {
                AvUtilsCoroutine body = new AvUtilsCoroutine(5, null, host);
                body.args = args;
                return BuildersKt.withContext(executor, body, this);
            }
            case 4:
                return new Mp4JoinTask(args).invokeSuspend(this);
            case 5: {
                // resampleMp4's "request" (ResampleMp4Request); a failure fails the call.
                Object request = args instanceof java.util.Map ? ((java.util.Map) args).get("request") : null;
                if (!(request instanceof String) || ((String) request).isEmpty()) {
                    throw new IllegalArgumentException("Missing request parameter.");
                }
                Mp4Resampler.INSTANCE.resample(kotlinx.serialization.json.Json.Default.decodeFromString(ResampleMp4Request.Companion.serializer(), (String) request));
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("AvUtilsCoroutine has no kind " + kind);
        }
    }
}
