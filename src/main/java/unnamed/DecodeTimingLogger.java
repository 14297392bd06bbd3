package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import java.io.Serializable;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

/**
 * SurfaceVideoDecoder's per-frame timing log (BackgroundWorkLambda case 2, moved out): stamps the
 * frame's render end in the reporter's timing and, when its config enables it, logs the decode and
 * render times with the frame size and the SPS frame rate.
 */
public final class DecodeTimingLogger extends SuspendLambdaBase implements Function2 {
    public Object L$0;
    public final Object L$1;
    public final Object L$2;
    public final Serializable L$3;

    public DecodeTimingLogger(VideoFrame frame, DecodeTimingReporter reporter, Integer width, Integer height, Continuation continuation) {
        super(2, continuation);
        this.L$0 = frame;
        this.L$1 = reporter;
        this.L$2 = width;
        this.L$3 = height;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Serializable serializable = this.L$3;
        Object obj2 = this.L$2;
        Object obj3 = this.L$1;
        return new DecodeTimingLogger((VideoFrame) this.L$0, (DecodeTimingReporter) obj3, (Integer) obj2, (Integer) serializable, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
                DecodeTimingLogger backgroundWorkLambda3 = (DecodeTimingLogger) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                backgroundWorkLambda3.invokeSuspend(unit3);
                return unit3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit2 = Unit.INSTANCE;
        Serializable serializable = this.L$3;
        Object obj2 = this.L$2;
        Object obj3 = this.L$1;
                AppHelper appHelper = AppHelper.ZERO;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ByteUtilsKt.throwIfFailure(obj);
                VideoFrame decodedFrame = (VideoFrame) this.L$0;
                long j = decodedFrame.getPts();
                RenderTimeTracker executorDispatcher = RenderTimeTracker.INSTANCE;
                // computeTimes gets pts divided by 1000 (33000 becomes 33), while adjust gets the
                // raw pts.
                EventBatch computeTimes = ((DecodeTimingReporter) obj3).computeTimes(j / 1000, true);
                FrameTiming adjust = RenderTimeTracker.adjust(computeTimes, j);
                // A zero renderStart means the start was never stamped. In that case the end is
                // left unset and a warning is logged instead.
                if (adjust.renderStart == 0) {
                    AppHelper.warnMessage(HashCombiner.combine(adjust.tag, "[", "] Ignore renderEnds, renderStartTime is 0"), 6, null, null);
                } else {
                    ReentrantLock reentrantLock = AppWallClock.lock;
                    adjust.renderEnd = AppWallClock.now(false);
                }
                // Timing is adjusted whether or not logging is enabled. Only the log line depends
                // on the config flag.
                if (((CacheConfig) ((DecodeTimingReporter) obj3).config).enabled) {
                    String name = decodedFrame.source.name();
                    long j2 = adjust.decodeEnd;
                    long j3 = 0;
                    long decodeStart;
                    // Each duration is 0 unless both stamps are positive and the end comes later.
                    // For example, decodeStart 100 and decodeEnd 112 give 12, while decodeEnd 95
                    // gives 0.
                    long j4 = (j2 <= 0 || (decodeStart = adjust.decodeStart) <= 0 || j2 <= decodeStart) ? 0L : j2 - decodeStart;
                    long j5 = adjust.renderEnd;
                    long renderStart;
                    if (j5 > 0 && (renderStart = adjust.renderStart) > 0 && j5 > renderStart) {
                        j3 = j5 - renderStart;
                    }
                    long j6 = j3;
                    Integer num = (Integer) obj2;
                    Integer num2 = (Integer) serializable;
                    // Only HevcFrame and AvcFrame carry NAL units. For any other frame type the
                    // log shows null for target.
                    Iterable<NalUnit> iterable = decodedFrame instanceof HevcFrame ? ((HevcFrame) decodedFrame).nalUnits : decodedFrame instanceof AvcFrame ? ((AvcFrame) decodedFrame).nalUnits : null;
                    NalUnit nalUnit = null;
                    if (iterable != null) {
                        // first unit that is a sequence parameter set
                        Iterator<NalUnit> it = iterable.iterator();
                        while (it.hasNext()) {
                            NalUnit next = it.next();
                            if (next.isSps()) {
                                nalUnit = next;
                                break;
                            }
                        }
                    }
                    NalUnit nalUnit2 = nalUnit;
                    CodecConfig parse = nalUnit2 != null ? ParameterSetParser.parse(nalUnit2) : null;
                    // target is null when there is no SPS unit or the parse result has no info.
                    Integer target = (parse == null || parse.frameRate == null) ? null : (Integer) parse.frameRate.target;
                    StringBuilder builder = Strings.builderOf("DECODER: frame:", name, ", decodeTime:", j4);
                    Strings.appendAll(builder, "ms, renderTime:", j6, "ms, pts:");
                    AppHelper.infoMessage$default(appHelper, builder.append(j).append(", size:").append(num).append("x").append(num2).append("@").append(target).toString(), null, 6);
                }
                return unit2;
    }
}
