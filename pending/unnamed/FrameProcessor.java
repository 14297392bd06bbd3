/*
 * Makes per-frame rendering decisions for a video output. The constructor gives the frame sink a
 * clock and builds a FrameRenderer whose callback is a SwitchingCallback over this processor.
 * renderFrame looks at the timestamp at the front of that renderer's queue, refreshes the stream
 * offset, and asks the sink for an action code. Each code path either returns or notifies every
 * registered VideoFrameSink by posting a RenderTask to that listener's executor. When the queued
 * frame size changes, videoFormat is rebuilt from the new width and height with the "video/raw"
 * type string.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.util.Pair;

import java.util.concurrent.CopyOnWriteArraySet;
import com.google.common.base.Preconditions;

public final class FrameProcessor {
    public static final FrameProcessorFactory DEFAULT_FACTORY = new FrameProcessorFactory(0);
    public HandlerWrapper executor;
    public Pair renderer;
    public VideoRendererImpl videoSurface;
    public final Clock clock;
    public final FrameSink sink;
    public final VideoFrameSink listener;
    public final RendererFactory outputFactory;
    public final FrameRenderer frameRenderer;
    public final CopyOnWriteArraySet listeners;
    public FrameFormat videoFormat;
    /**
     * renderFrame does nothing unless this is zero.
     */
    public int pendingCount;
    public int flushCount;

    public FrameProcessor(FrameProcessorBuilder builder) {
        Context context = (Context) builder.g;
        listener = new VideoFrameSink(this, context);
        clock = (Clock) builder.A;
        sink = (FrameSink) builder.x;
        // The sink gets the clock before FrameRenderer is built, so the sink already holds it when
        // renderFrame later reads it.
        sink.k = clock;
        frameRenderer = new FrameRenderer(new SwitchingCallback(this, 5), sink);
        RendererFactory factory = (RendererFactory) builder.z;
        // Throws NullPointerException at construction if the builder has no renderer factory.
        Preconditions.checkNotNull(factory);
        outputFactory = factory;
        // Copy-on-write, so notification loops can iterate while other threads add listeners.
        listeners = new CopyOnWriteArraySet();
        flushCount = 0;
        // The processor's own listener is registered, so it receives the same RenderTask
        // notifications as any other listener.
        listeners.add(listener);
    }

    public final void renderFrame(long position, long elapsedRealtime) {
        if (pendingCount == 0) {
            FrameRenderer frameRenderer = this.frameRenderer;
            // The owner whose listeners and format are updated comes from the renderer's callback
            // field w, not directly from this.
            FrameProcessor owner = (FrameProcessor) frameRenderer.a.w;
            FrameSink frameSink = frameRenderer.b;
            TimestampQueue queue = frameRenderer.f;
            // queue.c holds the number of queued timestamps; with none queued the method returns
            // without doing anything.
            int queueSize = queue.c;
            if (queueSize != 0) {
                if (queueSize != 0) {
                    // Reads the timestamp at index b of the queue's long array without removing
                    // it.
                    long presentationTime = ((long[]) queue.e)[queue.b];
                    Long streamOffset = (Long) frameRenderer.e.h(presentationTime);
                    // A new offset is stored only when it differs from the current one, and the
                    // sink is then passed code 2 through c.
                    if (streamOffset != null && streamOffset.longValue() != frameRenderer.i) {
                        frameRenderer.i = streamOffset;
                        frameSink.c(2);
                    }
                    // The action code depends on the frame time, playback position, elapsed real
                    // time and current offset. Codes 0 and 1 go to the branch below that applies
                    // the frame size. Codes 2 to 4 record and remove the timestamp. Code 5
                    // returns, and any other code is logged and returns.
                    int action = frameRenderer.b.a(presentationTime, position, elapsedRealtime, frameRenderer.i, false, frameRenderer.c);
                    if (action != 0 && action != 1) {
                        if (action != 2 && action != 3 && action != 4) {
                            if (action != 5) {
                                ErrorLogHelper.m(String.valueOf(action));
                                return;
                            }
                            return;
                        }
                        // Codes 2 to 4 record the timestamp in j, remove it from the queue, and
                        // post a RenderTask with argument 1 to each listener.
                        frameRenderer.j = presentationTime;
                        queue.l0();
                        for (VideoFrameSink frameListener : (CopyOnWriteArraySet<VideoFrameSink>) owner.listeners) {
                            RenderTarget target = frameListener.h;
                            frameListener.i.execute(new RenderTask(frameListener, target, 1));
                        }
                        Preconditions.checkNotNull(null);
                        throw null;
                    }
                    // Codes 0 and 1 record the timestamp, remove it, and use the removed value to
                    // look up the frame size for that frame.
                    frameRenderer.j = presentationTime;
                    long polled = queue.l0();
                    FrameSize size = (FrameSize) frameRenderer.d.h(polled);
                    // A size is applied only if one is present, it is not FrameSize.e, and it
                    // differs from the last applied size h, so listeners hear about each change
                    // once.
                    if (size != null && !size.equals(FrameSize.e) && !size.equals(frameRenderer.h)) {
                        frameRenderer.h = size;
                        FormatBuilder formatBuilder = new FormatBuilder();
                        formatBuilder.r = size.a;
                        formatBuilder.s = size.b;
                        formatBuilder.l = MimeTypes.l("video/raw");
                        owner.videoFormat = new FrameFormat(formatBuilder);
                        for (VideoFrameSink frameListener : (CopyOnWriteArraySet<VideoFrameSink>) owner.listeners) {
                            RenderTarget target = frameListener.h;
                            frameListener.i.execute(new RenderTask(frameListener, target, size));
                        }
                    }
                    // stateChanged stays 1 unless the sink's d was already 3. d is then set to 3
                    // either way, so the notification below fires only on the move into 3.
                    int stateChanged = 1;
                    if (frameSink.d == 3) {
                        stateChanged = 0;
                    }
                    frameSink.d = 3;
                    frameSink.k.getClass();
                    // The render time comes from SystemClock.elapsedRealtime, passed through
                    // MediaUtil.L.
                    frameSink.f = MediaUtil.L(SystemClock.elapsedRealtime());
                    // Listeners get a RenderTask with argument 2 only on that move into 3, and
                    // only when a renderer pair has been set.
                    if (stateChanged != 0 && owner.renderer != null) {
                        for (VideoFrameSink frameListener : (CopyOnWriteArraySet<VideoFrameSink>) owner.listeners) {
                            RenderTarget target = frameListener.h;
                            frameListener.i.execute(new RenderTask(frameListener, target, 2));
                        }
                    }
                    if (owner.videoSurface != null) {
                        if (owner.videoFormat == null) {
                            FormatBuilder formatBuilder = new FormatBuilder();
                            new FrameFormat(formatBuilder);
                        }
                        VideoRendererImpl surface = owner.videoSurface;
                        owner.clock.getClass();
                        System.nanoTime();
                        surface.c();
                    }
                    Preconditions.checkNotNull(null);
                    throw null;
                }
                Assertions.r();
            }
        }
    }
}
