package unnamed;

import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;
import kotlin.Unit;

/**
 * RtcEventHandler.onLocalVideoStats' action (ContinuationDispatcher state 0, moved out of that merged
 * class): copies Agora's local video stats and posts the snapshot to the engine holder it is applied to.
 */
public final class LocalVideoStatsAction implements ConfigBlock {
    public final Object target;
    public final Object extra;

    public LocalVideoStatsAction(Object target, Object extra) {
        this.target = target;
        this.extra = extra;
    }

    // Video source type + local video stats -> stats snapshot posted to the engine holder
    @Override public final Object invoke(Object p1) {
        Constants.VideoSourceType videoSourceType = (Constants.VideoSourceType) target;
        IRtcEngineEventHandler.LocalVideoStats localStats = (IRtcEngineEventHandler.LocalVideoStats) extra;
        AgoraRtcEngineHolder receiver = (AgoraRtcEngineHolder) p1;
        // A null source type only skips validation. The stats are still posted.
        if (videoSourceType != null) {
            VideoSourceType.Companion.getClass();
            VideoSourceTypeCompanion.fromValue(videoSourceType.getValue());
        }
        // Null stats give a null snapshot, and it is still posted, so the receiver
        // gets a callback either way.
        AgoraLocalVideoStats statsSnapshot = localStats != null ? new AgoraLocalVideoStats(
                localStats.uid,
                localStats.sentBitrate,
                localStats.captureFrameRate,
                localStats.captureFrameWidth,
                localStats.captureFrameHeight,
                localStats.regulatedCaptureFrameRate,
                localStats.regulatedCaptureFrameWidth,
                localStats.regulatedCaptureFrameHeight,
                localStats.encoderOutputFrameRate,
                localStats.rendererOutputFrameRate,
                localStats.targetBitrate,
                localStats.targetFrameRate,
                localStats.qualityAdaptIndication,
                localStats.encodedBitrate,
                localStats.encodedFrameWidth,
                localStats.encodedFrameHeight,
                localStats.encodedFrameCount,
                localStats.codecType
        ) : null;
        AgoraRtcEngineHolder.postCallback(receiver, new StatsReportCoroutine(receiver, statsSnapshot, null, 1));
        return Unit.INSTANCE;
    }
}
