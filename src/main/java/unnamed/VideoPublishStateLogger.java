/*
 * Carries one Agora video publish state change, meaning its source type, channel, previous and
 * current state and elapsed milliseconds, until it is run against an engine holder. The message is
 * built only when invoke runs, and is then passed to BillingLogger.write with the holder's log.
 */
package unnamed;

import kotlin.Unit;
import io.agora.rtc2.Constants;

/**
 * When invoked with an AgoraRtcEngineHolder, this logs one video publish state change to its log
 * and always returns Unit.INSTANCE.
 */
public final class VideoPublishStateLogger implements ConfigBlock {
    public final Constants.VideoSourceType sourceType;
    public final String channelName;
    public final int previousState;
    public final int currentState;
    public final int elapsedMs;

    public VideoPublishStateLogger(Constants.VideoSourceType sourceType, String channelName, int previousState, int currentState, int elapsedMs) {
        this.sourceType = sourceType;
        this.channelName = channelName;
        this.previousState = previousState;
        this.currentState = currentState;
        this.elapsedMs = elapsedMs;
    }

    @Override
    public final Object invoke(Object argument) {
        VideoSourceType sourceKind;
        String channel;
        AgoraRtcEngineHolder engineHolder = (AgoraRtcEngineHolder)argument;
        engineHolder.getClass();
        Constants.VideoSourceType videoSourceType = this.sourceType;
        // A missing source type prints as null. Otherwise the Agora enum is mapped through its int
        // value to the local VideoSourceType.
        if(videoSourceType == null) {
            sourceKind = null;
        }
        else {
            VideoSourceTypeCompanion companion = VideoSourceType.Companion;
            int value = videoSourceType.getValue();
            companion.getClass();
            sourceKind = VideoSourceTypeCompanion.fromValue(value);
        }
        String name = this.channelName;
        // A null channel name prints as an empty string rather than "null".
        if(name == null) {
            channel = "";
        }
        else {
            channel = name;
        }
        StringBuilder builder = new StringBuilder("Video publish state: channel:").append(channel).append(", src:").append(sourceKind).append(", ");
        // The previous and current states are written with "->" between them and then the ",
        // elapsedMs:" label, and the elapsed time is appended after that on the next line.
        StringFormat.appendInts(builder, this.previousState, "->", this.currentState, ", elapsedMs:");
        BillingLogger.write(engineHolder.log, builder.append(this.elapsedMs).toString());
        return Unit.INSTANCE;
    }
}
