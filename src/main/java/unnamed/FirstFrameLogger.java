/*
 * Suspend lambda of one parameter that logs the first local video frame: it captures the engine
 * holder, video source, width, height and elapsed time, and create copies them into a fresh
 * instance for each run. invoke builds that copy and runs its body at once, returning Unit; the
 * body has no suspension point.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FirstFrameLogger
extends SuspendLambda
implements ConfigBlock {
    public final AgoraRtcEngineHolder engineHolder;
    public final VideoSourceType source;
    public final int width;
    public final int height;
    public final int elapsed;

    public FirstFrameLogger(AgoraRtcEngineHolder agoraRtcEngineHolder, VideoSourceType videoSourceType, int n, int n2, int n3, Continuation continuation) {
        super(1, continuation);
        this.engineHolder = agoraRtcEngineHolder;
        this.source = videoSourceType;
        this.width = n;
        this.height = n2;
        this.elapsed = n3;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        int height = this.height;
        int elapsed = this.elapsed;
        return new FirstFrameLogger(this.engineHolder, this.source, this.width, height, elapsed, continuation);
    }

    @Override
    public final Object invoke(Object object) {
        FirstFrameLogger firstFrameLogger = (FirstFrameLogger) this.create((Continuation) object);
        Unit unit = Unit.INSTANCE;
        // The copy's result is not checked; its invokeSuspend only logs and returns Unit.
        firstFrameLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ByteUtilsKt.throwIfFailure(object);
        BillingLogger billingLogger = this.engineHolder.log;
        VideoSourceType videoSourceType = this.source;
        String name;
        // A null source, or a null name, prints as "-".
        if (videoSourceType == null || (name = videoSourceType.name()) == null) {
            name = "-";
        }
        // The message ends with the height, then ", elapsedMs=" and the elapsed count; e.g. height
        // 720 and elapsed 35 end it with "720, elapsedMs=35".
        BillingLogger.log(billingLogger, LogUtils.newBuilderMixed(this.width, "First local video frame: src:", name, ", size:", "x").append(this.height).append(", elapsedMs=").append(this.elapsed).toString());
        return Unit.INSTANCE;
    }
}
