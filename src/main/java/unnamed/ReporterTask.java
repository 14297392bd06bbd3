package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * One stamp of SurfaceVideoDecoder's frame-timing report, taken off the decoding thread: kind 1
 * stamps the frame's decode start, kind 0 its decode end and kind 2 its render start (the render
 * end is DecodeTimingLogger's).
 */
public final class ReporterTask extends SuspendLambdaBase implements Function2 {
    public final DecodeTimingReporter reporter;
    public final long pts;
    public final int kind;

    public ReporterTask(DecodeTimingReporter reporter, long pts, Continuation continuation, int kind) {
        super(2, continuation);
        this.reporter = reporter;
        this.pts = pts;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReporterTask(this.reporter, this.pts, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReporterTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ByteUtilsKt.throwIfFailure(result);
        FrameTiming timing = RenderTimeTracker.adjust(this.reporter.computeTimes(this.pts / 1000, true), this.pts);
        long now = AppWallClock.now(false);
        if (this.kind == 1) {
            timing.decodeStart = now;
        } else if (this.kind == 0) {
            timing.decodeEnd = now;
        } else {
            timing.renderStart = now;
        }
        return Unit.INSTANCE;
    }
}
