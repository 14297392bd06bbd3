/*
 * Corrects frame timestamps through a TimestampSmoother and logs each original and corrected value
 * with its step from the previous one. process returns the incoming frame when no correction
 * applies, and otherwise a new frame of the type chosen by mode carrying the corrected time.
 * updateOffset feeds the smoother its offset.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class TimestampCorrectingFilter extends FrameFilter {
    public final int mode;
    public final TimestampSmoother timestampTracker;

    public TimestampCorrectingFilter(FilterContext context, int mode) {
        super(context);
        this.mode = mode;
        this.timestampTracker = new TimestampSmoother(context);
    }

    // Replaces the frame with a copy carrying the corrected timestamp; mode selects the frame type.
    @Override
    public final TimedPayload process(TimedPayload value) {
        TimedPayload frame = (MediaFrame) value;
        TimestampSmoother tracker = this.timestampTracker;
        // The tracker's previous values are read before computeTimestamp is called, so the logged
        // diffs use the state from before this frame, e.g. pts 2000 after 1960 logs diff 40.
        long lastTime = tracker.lastTime;
        long lastOutput = tracker.lastOutput;
        long timestamp = frame.timestamp;
        Long computeTimestamp = tracker.computeTimestamp(timestamp);
        AppHelper.verboseMessage(6, StringFormat.concatLong(Reflection.getOrCreateKotlinClass(frame.getClass()).getSimpleName(), ": origin: pts=", timestamp, ", diff:").append(timestamp - lastTime).append("; fixed: pts:").append(computeTimestamp).append(", diff:").append(computeTimestamp == null ? null : Long.valueOf(computeTimestamp.longValue() - lastOutput)).append(".").toString(), null);
        // A null result, or one equal to the input, keeps the original frame.
        if (computeTimestamp == null || computeTimestamp.longValue() == timestamp) {
            return frame;
        }
        long longValue = computeTimestamp.longValue();
        int mode = this.mode;
        // The cast must match the mode: 0 expects a DataFrame, 1 a PictureFrame and any other
        // value a PacketFrame; a mismatch throws ClassCastException.
        if (mode == 0) {
            frame = new DataFrame(longValue, ((DataFrame) frame).data);
        } else if (mode != 1) {
            frame = new PacketFrame(longValue, ((PacketFrame) frame).data, ((PacketFrame) frame).offset, ((PacketFrame) frame).size, ((PacketFrame) frame).flags);
        } else {
            frame = new PictureFrame(longValue, ((PictureFrame) frame).data, ((PictureFrame) frame).offset, ((PictureFrame) frame).size, ((PictureFrame) frame).flags);
        }
        return frame;
    }

    @Override
    public final void updateOffset(long offset, Long l) {
        this.timestampTracker.offset = offset;
    }
}
