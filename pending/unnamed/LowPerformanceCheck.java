/*
 * Runs, as a two-argument suspend lambda, a performance check on one segment's frame timings for
 * high-frame-rate decoding. invoke builds a fresh copy through create and runs invokeSuspend at
 * once; invokeSuspend never suspends and always ends with Unit. When the segment is non-null it
 * may warn about a PTS jump, then sums the decode and render intervals of the segment's items. If
 * that sum reaches 1000 it logs a warning and, when the delegate has a dispatcher, averages the
 * same sums over the history's segments and passes them with the current figures to the dispatcher
 * as a PerformanceStats.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;

public final class LowPerformanceCheck extends SuspendLambdaBase implements Function2 {
    public final CacheConfig segment;
    public final boolean highFrameRate;
    public final long pts;
    public final ImageReaderDelegate callback;

    public LowPerformanceCheck(CacheConfig segment, boolean highFrameRate, long pts,
                        ImageReaderDelegate callback, Continuation continuation) {
        super(2, continuation);
        this.segment = segment;
        this.highFrameRate = highFrameRate;
        this.pts = pts;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Ignores value and copies the four captured fields into a new instance bound to
        // completion, so each invoke works on the same inputs.
        return new LowPerformanceCheck(segment, highFrameRate, pts, callback, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a DecodingJob and p2 a Continuation, or the casts throw; the result of
        // invokeSuspend is dropped because it only ever returns Unit.
        LowPerformanceCheck check = (LowPerformanceCheck) create((DecodingJob) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        check.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ImageReaderDelegate delegate;
        FrameStatsHistory history;
        CacheConfig segment;
        FrameTiming timing;
        DecoderCallback callback;
        PerformanceStats stats;
        ArrayList list;

        delegate = this.callback;
        // The delegate's config field is read as the history whose segments feed the averages
        // further down.
        history = (FrameStatsHistory) delegate.config;
        segment = this.segment;
        CoroutineSingletons sentinel = CoroutineSingletons.COROUTINE_SUSPENDED;
        ByteUtilsKt.throwIfFailure(result);

        // A null segment skips every check and simply yields Unit.
        if (segment != null) {
            Iterable<?> entries = segment.items;
            long lastPts = segment.timestamp;
            boolean hfr = this.highFrameRate;
            long currentPts = this.pts;

            // The jump warning applies only to high-frame-rate input: with last 5 and current 7
            // the gap is 2 and a warning is logged, while current 6 gives a gap of 1 and none.
            if (hfr && Math.abs(currentPts - lastPts) > 1L) {
                StringBuilder sb = LogUtils.newBuilderLong(lastPts, "DECODER: PTS jump detected: last:", ", current:");
                AppHelper.warnMessage(StringBuilderUtils.appendToString(sb, currentPts, "."), 6, null, null);
            }

            Dispatchers pool = Dispatchers.INSTANCE;
            long decodeTime = 0L;

            for (Object item : entries) {
                timing = (FrameTiming) item;
                timing.getClass();
                long decEnd = timing.decodeEnd;
                long decTime;
                long decStart;

                // An interval counts only when both ends are positive and end follows start; start
                // 100 and end 130 add 30, while an end of 0 or a reversed pair adds 0, so bad
                // stamps never subtract from the total.
                if (decEnd > 0 && (decStart = timing.decodeStart) > 0 && decEnd > decStart) {
                    decTime = decEnd - decStart;
                } else {
                    decTime = 0L;
                }
                decodeTime += decTime;
            }

            long renderTime = 0L;

            for (Object item : entries) {
                timing = (FrameTiming) item;
                timing.getClass();
                long rEnd = timing.renderEnd;
                long rTime;
                long rStart;

                // Same rule as the decode loop, applied to the render stamps.
                if (rEnd > 0 && (rStart = timing.renderStart) > 0 && rEnd > rStart) {
                    rTime = rEnd - rStart;
                } else {
                    rTime = 0L;
                }
                renderTime += rTime;
            }

            // The warning fires on the combined total: decode 700 plus render 300 is 1000 and
            // triggers it, while 999 does not; the log text labels these totals as milliseconds.
            if (decodeTime + renderTime >= 1000L) {
                StringBuilder sb2 = LogUtils.newBuilderLong(this.pts,
                        "DECODER: Low performance phone does not support hfr-video decoding: ptsInSec:",
                        ", decodeTimeMs:");
                sb2.append(decodeTime);
                sb2.append(", renderTimeMs:");
                sb2.append(renderTime);
                sb2.append(". ");
                AppHelper.warnMessage(sb2.toString(), 6, null, null);

                // Without a dispatcher the warning is still logged but no stats are built.
                callback = (DecoderCallback) delegate.dispatcher;
                if (callback != null) {
                    // Averages over the recorded segments, leaving out the newest one
                    list = CollectionsKt.toList(history.segments);
                    // The list is a copy made by toList, so prepare and the removal below leave
                    // history.segments untouched.
                    ListHelper.prepare(list);
                    if (!list.isEmpty()) {
                        list.remove(list.size() - 1);
                    }

                    long avgToRemove;
                    // Dividing only a non-empty list avoids division by zero; a history of one
                    // segment is empty after the removal and yields 0.
                    if (!list.isEmpty()) {
                        int size = list.size();
                        long sum = 0L;
                        for (int i = 0; i < size; i++) {
                            CacheConfig item = (CacheConfig) list.get(i);
                            item.getClass();
                            Iterator<?> itemIt = item.items.iterator();
                            long innerSum = 0L;
                            while (itemIt.hasNext()) {
                                FrameTiming innerTiming = (FrameTiming) itemIt.next();
                                innerTiming.getClass();
                                long innerDecEnd = innerTiming.decodeEnd;
                                long innerTime;
                                long innerStart;
                                if (innerDecEnd > 0 && (innerStart = innerTiming.decodeStart) > 0 && innerDecEnd > innerStart) {
                                    innerTime = innerDecEnd - innerStart;
                                } else {
                                    innerTime = 0L;
                                }
                                innerSum += innerTime;
                            }
                            sum += innerSum;
                        }
                        // Integer division truncates: per-segment decode totals of 10, 20 and 25
                        // give 55 / 3 = 18.
                        avgToRemove = sum / list.size();
                    } else {
                        avgToRemove = 0L;
                    }

                    // A second copy is built by the same steps so the render average is taken over
                    // the same segments as the decode average.
                    ArrayList list2 = CollectionsKt.toList(history.segments);
                    ListHelper.prepare(list2);
                    if (!list2.isEmpty()) {
                        list2.remove(list2.size() - 1);
                    }

                    long avgToAdd;
                    if (!list2.isEmpty()) {
                        int count = list2.size();
                        long sum2 = 0L;
                        for (int i = 0; i < count; i++) {
                            CacheConfig item2 = (CacheConfig) list2.get(i);
                            item2.getClass();
                            Iterator<?> itemIt2 = item2.items.iterator();
                            long innerSum2 = 0L;
                            while (itemIt2.hasNext()) {
                                FrameTiming innerTiming2 = (FrameTiming) itemIt2.next();
                                innerTiming2.getClass();
                                long innerRenderEnd = innerTiming2.renderEnd;
                                long innerRenderTime;
                                long innerRenderStart;
                                if (innerRenderEnd > 0 && (innerRenderStart = innerTiming2.renderStart) > 0 && innerRenderEnd > innerRenderStart) {
                                    innerRenderTime = innerRenderEnd - innerRenderStart;
                                } else {
                                    innerRenderTime = 0L;
                                }
                                innerSum2 += innerRenderTime;
                            }
                            sum2 += innerSum2;
                        }
                        avgToAdd = sum2 / list2.size();
                    } else {
                        avgToAdd = 0L;
                    }

                    // avgToRemove carries the average decode total and avgToAdd the average render
                    // total, alongside pts and this segment's own decode and render sums.
                    stats = new PerformanceStats(history, avgToRemove, avgToAdd, this.pts, decodeTime, renderTime);
                    callback.invoke(stats);
                    return Unit.INSTANCE;
                }
            }
        }

        return Unit.INSTANCE;
    }
}
