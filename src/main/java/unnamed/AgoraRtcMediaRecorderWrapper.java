/*
 * Adapts an Agora media recorder to the RtcMediaRecorder interface and receives its recorder
 * callbacks. The constructor registers this object as the recorder's observer. stopRecording
 * forwards to the recorder, and both callbacks only log: once to BillingLogger, tagged from the
 * listener's channel id, and once to the session's logger.
 */
package unnamed;

import io.agora.rtc2.AgoraMediaRecorder;
import io.agora.rtc2.IMediaRecorderCallback;
import io.agora.rtc2.RecorderInfo;

import java.util.Objects;
import kotlin.text.StringsKt;

public final class AgoraRtcMediaRecorderWrapper implements RtcMediaRecorder, IMediaRecorderCallback {
    public final AgoraMediaRecorder recorder;
    public final AgoraRtcRecorderStreamInfo listener;
    public final Session config;

    public AgoraRtcMediaRecorderWrapper(AgoraMediaRecorder recorder, AgoraRtcRecorderStreamInfo l, Session config) {
        this.recorder = recorder;
        this.listener = l;
        this.config = config;
        BillingLogger.i(BillingLogger.DEFAULT, logTag() + " " + recorder + ".setMediaRecorderObserver(IMediaRecorderCallback " + this + ")", "AgoraRtcMediaRecorder", 2);
        recorder.setMediaRecorderObserver(this);
    }

    public final String logTag() {
        // Removes every occurrence of _AGORA_RTC_LIVING, matching case exactly. For example, a
        // channel id of ab_AGORA_RTC_LIVING gives the tag ab.
        return StringsKt.replace(this.listener.channelId, "_AGORA_RTC_LIVING", "", false);
    }

    public final int stopRecording() {
        BillingLogger.i(BillingLogger.DEFAULT, logTag().concat(" stopRecording"), "AgoraRtcMediaRecorder", 2);
        // Returns the recorder's own result code unchanged.
        return this.recorder.stopRecording();
    }

    @Override
    public final void onRecorderInfoUpdated(String channelId, int uid, RecorderInfo info) {
        BillingLogger.i(BillingLogger.DEFAULT, logTag() + " onRecorderInfoUpdated(ch:" + channelId + ", uid:" + uid + ", info:" + info + ")", "AgoraRtcMediaRecorder", 2);
        AgoraRecorderFileInfo streamInfo = null;
        // A null info is logged as the text null. Otherwise info.fileName must be non-null, or
        // requireNonNull throws NullPointerException inside the callback.
        if (info != null) {
            streamInfo = new AgoraRecorderFileInfo(Objects.requireNonNull(info.fileName), info.durationMs, info.fileSize);
        }

        LogHelper.log(this.config.logger, "onRecorderInfoUpdated: channelId:" + channelId + ", uid:" + uid + ", info:" + streamInfo);
    }

    @Override
    public final void onRecorderStateChanged(String channel, int uid, int state, int reason) {
        BillingLogger.i(BillingLogger.DEFAULT, logTag() + " onRecorderStateChanged(ch:" + channel + ", uid:" + uid + ", state:" + state + ", reason:" + reason + ") ", "AgoraRtcMediaRecorder", 2);
        LogHelper.log(this.config.logger, "onRecorderStateChanged: channelId:" + channel + ", uid:" + uid + ", state:" + state + ", reason:" + reason);
    }
}
