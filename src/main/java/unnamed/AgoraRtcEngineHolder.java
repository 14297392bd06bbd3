/*
 * Logs Agora RTC engine events and posts engine callbacks. The holder keeps the channel and source
 * reference it was built with. Events are written to a BillingLogger whose tag names the channel
 * when there is one. postCallback launches an EngineCallbackTask on GlobalScope with
 * CoroutineChannelManager.context, so the task runs asynchronously and not on the caller's thread.
 * Each event method returns kotlin.Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

public class AgoraRtcEngineHolder {
    public final AgoraChannel engine;
    public final AgoraPlaySourceRef handler;
    public final BillingLogger log;

    public AgoraRtcEngineHolder(AgoraChannel agoraChannel, AgoraPlaySourceRef sourceManager) {
        this.engine = agoraChannel;
        this.handler = sourceManager;
        // With a channel, the tag joins "AgoraRtcChEH [", the channel's id and "]". With a null
        // channel, the fixed tag "AgoraRtcEngineEH" is used.
        this.log = new BillingLogger(agoraChannel != null ? StringFormat.join("AgoraRtcChEH [", agoraChannel != null ? agoraChannel.channelInfo.channelId : null, "]") : "AgoraRtcEngineEH");
    }

    public static void postCallback(AgoraRtcEngineHolder holder, ConfigBlock configBlock) {
        // The launch returns at once. EngineCallbackTask gets the holder and config block and runs
        // later with default start, so callers cannot count on it having finished.
        BuildersKt.launch(GlobalScope.INSTANCE, CoroutineChannelManager.context, CoroutineStart.DEFAULT, new EngineCallbackTask(holder, configBlock));
    }

    // Engine events the handler forwards without a task of their own: each is written to this holder's log.
    public Object onCameraExposureAreaChanged(android.graphics.Rect area) {
        BillingLogger.log(log, "Camera exposure area changed: " + area);
        return kotlin.Unit.INSTANCE;
    }

    public Object onCameraFocusAreaChanged(android.graphics.Rect area) {
        BillingLogger.log(log, "Camera focus area changed: " + area);
        return kotlin.Unit.INSTANCE;
    }

    public Object onClientRoleChanged(int oldRole, int newRole, io.agora.rtc2.ClientRoleOptions options) {
        BillingLogger.log(log, "Client role changed: " + oldRole + " -> " + newRole + ", options:" + options);
        return kotlin.Unit.INSTANCE;
    }

    public Object onFirstLocalVideoFramePublished(io.agora.rtc2.Constants.VideoSourceType source, int elapsed) {
        BillingLogger.log(log, "First local video frame published: src=" + source + ", elapsed:" + elapsed);
        return kotlin.Unit.INSTANCE;
    }

    public Object onLeaveChannel(io.agora.rtc2.IRtcEngineEventHandler.RtcStats stats) {
        // Null stats are logged with -1 for both duration and user count.
        BillingLogger.log(log, "Leave channel: duration:" + (stats != null ? stats.totalDuration : -1) + "s, users:" + (stats != null ? stats.users : -1));
        return kotlin.Unit.INSTANCE;
    }

    public Object onLocalUserRegistered(int uid, String account) {
        BillingLogger.log(log, "Local user registered: uid:" + uid + ", account:" + account);
        return kotlin.Unit.INSTANCE;
    }

    public Object onRtcStats(io.agora.rtc2.IRtcEngineEventHandler.RtcStats stats) {
        // Unlike onLeaveChannel, null stats are skipped and nothing is logged.
        if (stats != null) {
            BillingLogger.log(log, "Rtc stats: duration:" + stats.totalDuration + "s, tx:" + stats.txKBitRate + "kbps, rx:" + stats.rxKBitRate + "kbps, users:" + stats.users + ", lastmileDelay:" + stats.lastmileDelay);
        }
        return kotlin.Unit.INSTANCE;
    }

    public Object onUserInfoUpdated(int uid, io.agora.rtc2.UserInfo info) {
        BillingLogger.log(log, "User info updated: uid:" + uid + ", info:" + info);
        return kotlin.Unit.INSTANCE;
    }
}
