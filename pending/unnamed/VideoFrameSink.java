/*
 * Adapts a FrameProcessor to a video sink. initialize binds the processor's handler to the calling
 * thread's Looper and builds its preview graph. render forwards frame times to the processor.
 * flush resets pending timestamps and, for a running processor, queues a flush task.
 * setOutputSurface records the target surface and size. The processor's state field gates these
 * steps: initialize requires state 0, and flush touches the render pipeline only in state 1.
 * Processor failures are rewrapped as VideoSinkException carrying the track format involved.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.util.Pair;
import android.view.Surface;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import com.google.common.base.Preconditions;

public final class VideoFrameSink {
    public final Context context;
    public final FrameProcessor frameProcessor;
    public TrackFormat inputFormat;
    public long lastPresentationUs;
    public final int maxPendingFrames;
    public boolean pendingFlush;
    public final ArrayList pendingFrames;
    public long pendingTimestampUs;
    public Executor listenerExecutor = FrameProcessor.DEFAULT_FACTORY;
    public OutputSettings outputSettings = OutputSettings.DEFAULT;

    public VideoFrameSink(FrameProcessor frameProcessor, Context context) {
        this.frameProcessor = frameProcessor;
        this.context = context;
        // The pending-frame limit is 1 when MediaUtil.isTv reports true for the supplied context,
        // and 5 otherwise.
        this.maxPendingFrames = MediaUtil.isTv(context) ? 1 : 5;
        this.pendingFrames = new ArrayList();
        // Starts at -9223372036854775807, the same value flush writes back, so a new sink and a
        // flushed sink begin alike.
        this.pendingTimestampUs = -9223372036854775807L;
    }

    /**
     * This sink's pending flush flag and timestamp are cleared on every call. The processor-side
     * work runs only when the processor is in state 1.
     */
    public final void flush(boolean z) {
        this.pendingFlush = false;
        this.pendingTimestampUs = -9223372036854775807L;
        FrameProcessor frameProcessor = this.frameProcessor;
        if (frameProcessor.state == 1) {
            frameProcessor.pendingFlushCount++;
            frameProcessor.renderControl.flush();
            HandlerWrapper handler = frameProcessor.handler;
            // A processor in state 1 needs the handler that initialize creates; if it is missing,
            // checkNotNull throws before any task is posted.
            Preconditions.checkNotNull(handler);
            handler.post(new TaskRunnable(frameProcessor, 19));
        }
        // With z true, flush also clears release history. The helper's frame count returns to 0,
        // its last times return to -1, and the control's last release time, presentation time and
        // joining deadline return to the unset sentinel. First-frame state is set to 1 through
        // updateFirstFrameState.
        if (z) {
            FrameReleaseControl releaseControl = frameProcessor.releaseControl;
            FrameReleaseHelper releaseHelper = releaseControl.releaseHelper;
            releaseHelper.frameCount = 0L;
            releaseHelper.lastReleaseTimeNs = -1L;
            releaseHelper.lastFrameTimeUs = -1L;
            releaseControl.lastReleaseRealtimeUs = -9223372036854775807L;
            releaseControl.lastPresentationTimeUs = -9223372036854775807L;
            releaseControl.updateFirstFrameState(1);
            releaseControl.joiningDeadlineMs = -9223372036854775807L;
        }
    }

    public final void initialize(TrackFormat trackFormat) {
        try {
            FrameProcessor frameProcessor = this.frameProcessor;
            // A second initialize fails here, because the processor must still be in state 0.
            Preconditions.checkState(frameProcessor.state == 0);
            ColorInfo colorInfo = trackFormat.colorInfo;
            // A missing or invalid color description falls back to ColorInfo.DEFAULT.
            if (colorInfo == null || !colorInfo.isValid()) {
                colorInfo = ColorInfo.DEFAULT;
            }
            if (colorInfo.transfer == 7 && MediaUtil.SDK_INT < 34) {
                Object obj = ColorInfo.DEFAULT;
            }
            // initialize must run on a thread that has a Looper, because the handler that flush
            // later posts to is bound to that Looper.
            Looper looperMyLooper = Looper.myLooper();
            Preconditions.checkNotNull(looperMyLooper);
            frameProcessor.handler = frameProcessor.clock.createHandler(looperMyLooper, null);
            try {
                // Lets the catch below compile even if createPreviewGraph declares no InitException.
                if (false) {
                    throw (InitException) null;
                }
                GraphFactory graphFactory = frameProcessor.graphFactory;
                FormatList emptyFormats = FormatRegistry.EMPTY;
                DefaultTracks defaultTracks = DefaultTracks.DEFAULT;
                graphFactory.createPreviewGraph();
                Pair pair = frameProcessor.pendingRotation;
                if (pair != null) {
                    Surface surface = (Surface) pair.first;
                    int width = ((OutputSize) pair.second).width;
                }
            } catch (InitException e) {
                // A failure while building the graph is rewrapped together with the track format
                // being initialized.
                throw new VideoSinkException(e, trackFormat);
            }
            throw null;
        } catch (Throwable undeclared$) {
            // Any throwable leaves through rethrow$ unchanged, so the wrapped exception escapes
            // even though this method has no throws clause.
            throw rethrow$(undeclared$);
        }
    }

    public final void updateOutput() {
        // Does nothing until an input format has been set.
        if (this.inputFormat == null) {
            return;
        }
        new ArrayList().addAll(this.pendingFrames);
        TrackFormat trackFormat = this.inputFormat;
        trackFormat.getClass();
        Preconditions.checkNotNull(null);
        ColorInfo colorInfo = trackFormat.colorInfo;
        if (colorInfo == null || !colorInfo.isValid()) {
            ColorInfo defaultColorInfo = ColorInfo.DEFAULT;
        }
        int i2 = trackFormat.width;
        int i3 = trackFormat.height;
        Preconditions.checkArgument(i2 > 0, "width must be positive, but is: " + i2);
        Preconditions.checkArgument(i3 > 0, "height must be positive, but is: " + i3);
        throw null;
    }

    public final void render(long j, long j2) throws VideoSinkException {
        try {
            // Lets the catch below compile even if renderFrame declares no RenderException.
            if (false) {
                throw (RenderException) null;
            }
            this.frameProcessor.renderFrame(j, j2);
        } catch (RenderException e) {
            TrackFormat trackFormat = this.inputFormat;
            // If rendering fails before any input format is known, an empty format built from a
            // fresh FormatBuilder is attached instead.
            if (trackFormat == null) {
                trackFormat = new TrackFormat(new FormatBuilder());
            }
            throw new VideoSinkException(e, trackFormat);
        }
    }

    public final void setOutputSurface(Surface surface, OutputSize outputSize) {
        FrameProcessor frameProcessor = this.frameProcessor;
        Pair pair = frameProcessor.pendingRotation;
        // Setting the same surface again with an equal size does nothing; a different surface or
        // size replaces the pending pair.
        if (pair != null && ((Surface) pair.first).equals(surface) && ((OutputSize) frameProcessor.pendingRotation.second).equals(outputSize)) {
            return;
        }
        frameProcessor.pendingRotation = Pair.create(surface, outputSize);
        int width = outputSize.width;
    }

    // Rethrows any throwable, checked or not, without a throws clause.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
