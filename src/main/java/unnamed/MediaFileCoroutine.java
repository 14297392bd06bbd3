package unnamed;

import java.util.Map;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The handlers of the album channel (PluginBridgeRegistrar variant 1), run with the call's arguments:
 * kind 0 saveImageByteArrayToAlbum (uploadImageBytes), kind 1 saveImageToAlbum (downloadFileByUrl), kind 2
 * saveVideoToAlbum (downloadFileViaTask), the functions of MediaFileCoroutine.kt.
 */
public final class MediaFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final PluginBridgeRegistrar host;
    public Object args;
    public int label;

    public MediaFileCoroutine(int kind, Continuation completion, PluginBridgeRegistrar host) {
        super(2, completion);
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MediaFileCoroutine task = new MediaFileCoroutine(kind, completion, host);
        task.args = value;
        return task;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((MediaFileCoroutine) create(value, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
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
            case 0:
                return MediaFileCoroutineKt.uploadImageBytes(host, (Map) args, this);
            case 1:
                return MediaFileCoroutineKt.downloadFileByUrl(host, (Map) args, this);
            default:
                return MediaFileCoroutineKt.downloadFileViaTask(host, (Map) args, this);
        }
    }
}
