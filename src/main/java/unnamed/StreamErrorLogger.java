/*
 * A coroutine lambda with one parameter, the continuation, that logs a stream message error. The
 * log line holds the captured uid, stream, error, missed and cached counts. create copies the
 * captured values into a fresh instance for each run, and invoke starts that instance. After
 * logging, the result depends on whether the holder currently has a handler.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StreamErrorLogger extends SuspendLambda implements ConfigBlock {
    public final int uid;

    public final int stream;

    public final AgoraRtcEngineHolder streamState;

    public final int error;

    public final int missed;

    public final int cached;

    public StreamErrorLogger(final int uid, final int stream, final AgoraRtcEngineHolder streamState, final int error, final int missed, final Continuation continuation, final int cached) {
        // Arity 1: the only parameter this lambda receives is the continuation.
        super(1, continuation);
        this.streamState = streamState;
        this.uid = uid;
        this.stream = stream;
        this.error = error;
        this.missed = missed;
        this.cached = cached;
    }

    @Override
    public final Continuation create(final Continuation<?> continuation) {
        // Each invocation gets its own instance, with the same captured values but a new
        // continuation.
        return new StreamErrorLogger(uid, stream, streamState, error, missed, continuation, cached);
    }

    @Override
    public final Object invoke(final Object continuation) {
        return ((StreamErrorLogger) create((Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed result is checked before any logging takes place.
        ByteUtilsKt.throwIfFailure(result);
        final AgoraRtcEngineHolder streamState = this.streamState;
        final BillingLogger streamLogger = streamState.log;
        // The message is built in pieces from the helper and Strings.appendFields, and cached is
        // appended last.
        final StringBuilder sb = LogUtils.newBuilderIntInt(uid, "Stream message error: uid=", stream, ", stream:", ", error:");
        Strings.appendFields(sb, error, ", missed:", missed, ", cached:");
        BillingLogger.log(streamLogger, sb.append(cached).toString());
        // Unit when a handler is set and null otherwise, so the caller can tell the two cases
        // apart.
        if (streamState.handler != null) {
            return Unit.INSTANCE;
        }
        return null;
    }
}
