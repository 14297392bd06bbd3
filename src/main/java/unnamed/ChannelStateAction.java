/*
 * Acts as a one-argument callback on an AgoraRtcEngineHolder, and kind chooses the work it does.
 * Kind 0 writes an audio publish state line to the holder's log, built from the channel name in
 * payload with mode, sequence and elapsedMs. Any other kind treats payload as an Agora video
 * source type, maps it to the app's own VideoSourceType, and posts a FirstFrameLogger carrying the
 * same three numbers through the holder. Every branch returns Unit.
 */
package unnamed;

import io.agora.rtc2.Constants;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelStateAction implements Function1 {
    /**
     * A value of 0 selects the audio log branch, and every other value selects the video
     * first-frame branch.
     */
    public final int kind;
    public final Object payload;
    public final int mode;
    public final int sequence;
    public final int elapsedMs;

    public ChannelStateAction(Object payload, int mode, int sequence, int elapsedMs, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.mode = mode;
        this.sequence = sequence;
        this.elapsedMs = elapsedMs;
    }

  @Override
  public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                String channel = (String) this.payload;
                AgoraRtcEngineHolder holder = (AgoraRtcEngineHolder) obj;
                // A null channel is replaced before the message is built, so the log builder never
                // receives null.
                if (channel == null) {
                    channel = "";
                }
                BillingLogger.b(holder.log, LogUtils.newBuilderMixed(this.mode, "Audio publish state: channel:", channel, ", ", "->").append(this.sequence).append(", elapsedMs:").append(this.elapsedMs).toString());
                return Unit.INSTANCE;
            }
            default: {
                Constants.VideoSourceType type = (Constants.VideoSourceType) this.payload;
                AgoraRtcEngineHolder holder = (AgoraRtcEngineHolder) obj;
                // With no source type, the conversion is skipped and FirstFrameLogger receives
                // null in place of a mapped type.
                if (type != null) {
                    VideoSourceTypeCompanion companion = VideoSourceType.Companion;
                    int value = type.getValue();
                    companion.getClass();
                    // Conversion goes through the integer value, so Agora's enum and the app's
                    // enum need only agree on numbers.
                    VideoSourceType parsed = VideoSourceTypeCompanion.fromValue(value);
                    AgoraRtcEngineHolder.postCallback(holder, new FirstFrameLogger(holder, parsed, this.mode, this.sequence, this.elapsedMs, null));
                } else {
                    AgoraRtcEngineHolder.postCallback(holder, new FirstFrameLogger(holder, null, this.mode, this.sequence, this.elapsedMs, null));
                }
                return Unit.INSTANCE;
            }
        }
  }
}
