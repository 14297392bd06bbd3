/*
 * Receives Agora RTC engine events for one channel and passes them to an AgoraRtcEngineHolder.
 * Synchronous events are wrapped in small Function1 objects or lambdas and run against the holder
 * inside dispatch. Others are built as tasks over the holder and handed to postCallback, and the
 * rest only reach logger. Many action and task classes are shared across events and choose their
 * behavior from a trailing int, so the argument order and that int must match each event.
 */
package unnamed;

import android.graphics.Rect;

import io.agora.rtc2.ClientRoleOptions;
import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.UserInfo;

import kotlin.jvm.functions.Function1;

/**
 * Bridges Agora engine callbacks to the holder. Each callback does one of three things: forwards
 * directly through dispatch, queues a task with AgoraRtcEngineHolder.postCallback, or only logs.
 * Forwarding and queueing happen only while active is true. Logging happens either way.
 */
public final class RtcEventHandler extends IRtcEngineEventHandler {

   /**
    * The channel this handler was created for, set once in the constructor.
    */
   public final String        channelName;
   public final BillingLogger         logger;
   /**
    * The holder that every forwarded or queued event targets. It is not final, and dispatch and
    * each postCallback branch read its current value at call time.
    */
   public AgoraRtcEngineHolder listener;
   /**
    * Starts true, so a new handler forwards at once. Each callback reads it afresh, so clearing it
    * takes effect from the next event.
    */
   public boolean active = true;

   public RtcEventHandler(String channelName, AgoraRtcEngineHolder holder) {
      this.channelName = channelName;
      this.listener    = holder;
      // Tags every line this handler logs itself, apart from the few that write to the holder's
      // log.
      logger           = new BillingLogger("AndroidRtcEngineEvtHdl");
   }


   // Logs the event (when named) and forwards it to the listener while active.
   public final Object dispatch(String name, Function1 callback) {
      // A null name skips the log line. onRtcStats, onRemoteAudioStats, onRemoteVideoStats and
      // onLocalAudioStateChanged pass null.
      if (name != null) {
         BillingLogger.log(logger, name + ", active="+active);
      }
      // Returns the callback's result, or null when inactive. The engine callbacks ignore the
      // value.
      return active ? callback.invoke(listener) : null;
   }


   @Override
   public void onActiveSpeaker(int uid) {
      dispatch("onActiveSpeaker", new ArgBoundFunction(uid, 0));
   }

   @Override
   public void onAudioEffectFinished(int soundId) {
      // Only the active flag is recorded. The event itself goes nowhere, whatever active is.
      LogHelper.logState("onAudioEffectFinished, active=", active, logger);
   }

   @Override
   public void onAudioMixingFinished() {
      if (active) {
         // Writes to the holder's own log rather than this handler's logger, and writes nothing
         // while inactive.
         BillingLogger.log(listener.log, "Audio mixing finished");
      }
   }

   @Override
   public void onAudioMixingPositionChanged(long position) {
      LogHelper.logState("onAudioMixingPositionChanged, active=", active, logger);
   }

   @Override
   public void onAudioMixingStateChanged(int state, int e) {
      LogHelper.logState("onAudioMixingStateChanged, active=", active, logger);
   }

   @Override
   public void onAudioPublishStateChanged(String channel, int oldState, int newState, int duration) {
      // ChannelStateAction variant 0. onFirstLocalVideoFrame uses variant 1, with a source in
      // place of the channel.
      dispatch("onAudioPublishStateChanged", new ChannelStateAction(channel, oldState, newState, duration, 0));
   }

   @Override
   public void onAudioQuality(int uid, int quality, short delay, short lost) {
      LogHelper.logState("onAudioQuality, active=", active, logger);
   }

   @Override
   public void onAudioRouteChanged(int routing) {
      LogHelper.logState("onAudioRouteChanged, active=", active, logger);
   }

   @Override
   public void onAudioSubscribeStateChanged(String channel, int uid, int oldState, int newState, int duration) {
      // SubscribeStateAction is chosen by its last argument: 0 for video subscribe, 1 for audio
      // subscribe and 2 for video size.
      dispatch("onAudioSubscribeStateChanged", new SubscribeStateAction(channel, uid, oldState, newState, duration, 1));
   }

   @Override
   public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
      // RtcStatsAction is overloaded by argument list. Here it takes speakers with total volume.
      // onFacePositionChanged passes face data, and the stats events pass a stats object with a
      // kind of 8, 9 or 11.
      dispatch("onAudioVolumeIndication", new RtcStatsAction(speakers, totalVolume));
   }

   @Override
   public void onCameraExposureAreaChanged(Rect area) {
      // Block lambdas return null to satisfy Function1. The expression lambdas further down pass
      // the holder's return value through dispatch.
      dispatch("onCameraExposureAreaChanged", l -> { ((AgoraRtcEngineHolder) l).onCameraExposureAreaChanged(area); return null; });
   }

   @Override
   public void onCameraFocusAreaChanged(Rect area) {
      dispatch("onCameraFocusAreaChanged", l -> { ((AgoraRtcEngineHolder) l).onCameraFocusAreaChanged(area); return null; });
   }

   @Override
   public void onCameraReady() {
      dispatch("onCameraReady", new CameraReadyLogger());
   }

   @Override
   public void onChannelMediaRelayStateChanged(int state, int code) {
      // RtcIntPairEvent's last argument selects the event: 0 connection state, 1 media relay, 2
      // local audio state, 3 role change failure, 4 user joined and 5 user state.
      dispatch("onChannelMediaRelayStateChanged", new RtcIntPairEvent(state, code, 1));
   }

   @Override
   public void onClientRoleChangeFailed(int reason, int currentRole) {
      dispatch("onClientRoleChangeFailed", new RtcIntPairEvent(reason, currentRole, 3));
   }

   @Override
   public void onClientRoleChanged(int oldRole, int newRole, ClientRoleOptions options) {
      dispatch("onClientRoleChanged", l -> { ((AgoraRtcEngineHolder) l).onClientRoleChanged(oldRole, newRole, options); return null; });
   }

   @Override
   public void onConnectionBanned() {
      // Logging comes before the active check, so a ban is recorded even after the handler is
      // deactivated.
      LogHelper.logState("onConnectionBanned, active=", active, logger);
      if (active) {
         // ConnectionStatusNotifier is shared by banned (0), interrupted (1), lost (2) and video
         // stopped (3). Only the last argument tells them apart.
         AgoraRtcEngineHolder.postCallback(listener, new ConnectionStatusNotifier(listener, null, 0));
      }
   }

   @Override
   public void onConnectionInterrupted() {
      LogHelper.logState("onConnectionInterrupted, active=", active, logger);
      if (active) {
         AgoraRtcEngineHolder.postCallback(listener, new ConnectionStatusNotifier(listener, null, 1));
      }
   }

   @Override
   public void onConnectionLost() {
      LogHelper.logState("onConnectionLost, active=", active, logger);
      if (active) {
         AgoraRtcEngineHolder.postCallback(listener, new ConnectionStatusNotifier(listener, null, 2));
      }
   }

   @Override
   public void onConnectionStateChanged(int newState, int reason) {
      dispatch("onConnectionStateChanged", new RtcIntPairEvent(newState, reason, 0));
   }

   /**
    * This override is empty, so the event is neither logged nor forwarded, whatever active is.
    */
   @Override
   public void onContentInspectResult(int result) {
      // not handled
   }

   @Override
   public void onDownlinkNetworkInfoUpdated(DownlinkNetworkInfo info) {
      // not handled
   }

   @Override
   public void onEncryptionError(int type) {
      LogHelper.logState("onEncryptionError, active=", active, logger);
      if (active) {
         // LogEventCoroutine variants 0 and 3 take the int before the listener, and variants 1 and 2
         // take it after. Keep that order when adding a case.
         AgoraRtcEngineHolder.postCallback(listener, new LogEventCoroutine(type, listener, null, 0));
      }
   }

   @Override
   public void onError(int err) {
      LogHelper.logState("onError, active=", active, logger);
      if (active) {
         AgoraRtcEngineHolder.postCallback(listener, new LogEventCoroutine(listener, err, null, 1));
      }
   }

   @Override
   public void onFacePositionChanged(int count, int maxFaceID, AgoraFacePositionInfo[] faces) {
      dispatch("onFacePositionChanged", new RtcStatsAction(count, maxFaceID, faces));
   }

   @Override
   public void onFirstLocalAudioFramePublished(int elapsed) {
      LogHelper.logState("onFirstLocalAudioFramePublished, active=", active, logger);
      if (active) {
         // First-frame timing reuses LogEventCoroutine as variant 2, with elapsed in the slot onError
         // uses for its code.
         AgoraRtcEngineHolder.postCallback(listener, new LogEventCoroutine(listener, elapsed, null, 2));
      }
   }

   @Override
   public void onFirstLocalVideoFrame(Constants.VideoSourceType source, int width, int height, int elapsed) {
      dispatch("onFirstLocalVideoFrame", new ChannelStateAction(source, width, height, elapsed, 1));
   }

   @Override
   public void onFirstLocalVideoFramePublished(Constants.VideoSourceType source, int elapsed) {
      // The expression lambda hands the holder's result back as dispatch's return value.
      dispatch("onFirstLocalVideoFramePublished", l -> ((AgoraRtcEngineHolder) l).onFirstLocalVideoFramePublished(source, elapsed));
   }

   @Override
   public void onFirstRemoteAudioFrame(int uid, int elapsed) {
      LogHelper.logState("onFirstRemoteAudioFrame, active=", active, logger);
      if (active) {
         // UserJoinedEvent variant 0 carries uid and elapsed. onUserOffline uses a different
         // constructor with reason first and uid last.
         AgoraRtcEngineHolder.postCallback(listener, new UserJoinedEvent(listener, uid, elapsed, null, 0));
      }
   }

   @Override
   public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
      // Writes the line directly with the same text and flag format as the named dispatch calls.
      BillingLogger.log(logger, "onFirstRemoteVideoFrame, active="+active);
      if (active) {
         // AgoraRemoteEventLambda is selected by its last argument: 0 first video frame, 1 remote audio
         // state, 2 audio transport, 3 remote video state, 4 video transport. Variants 1 and 3 put
         // state and reason or type before the listener.
         AgoraRtcEngineHolder.postCallback(listener, new AgoraRemoteEventLambda(listener, uid, width, height, elapsed, null, 0));
      }
   }

   @Override
   public void onIntraRequestReceived() {
      LogHelper.logState("onIntraRequestReceived, active=", active, logger);
   }

   @Override
   public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
      // ChannelCallback receives this handler as well as the listener later given by dispatch.
      // Variant 1 marks a join, and onRejoinChannelSuccess uses variant 0.
      dispatch("onJoinChannelSuccess", new ChannelCallback(channel, this, uid, elapsed, 1));
   }

   @Override
   public void onLastmileProbeResult(LastmileProbeResult result) {
      LogHelper.logState("onLastmileProbeResult, active=", active, logger);
   }

   @Override
   public void onLastmileQuality(int quality) {
      LogHelper.logState("onLastmileQuality, active=", active, logger);
   }

   @Override
   public void onLeaveChannel(RtcStats stats) {
      dispatch("onLeaveChannel", l -> ((AgoraRtcEngineHolder) l).onLeaveChannel(stats));
   }

   @Override
   public void onLicenseValidationFailure(int err) {
      LogHelper.logState("onLicenseValidationFailure, active=", active, logger);
   }

   @Override
   public void onLocalAudioStateChanged(int state, int oldState) {
      // Logged under no name here; RtcIntPairEvent kind 2 logs the local audio state.
      dispatch(null, new RtcIntPairEvent(state, oldState, 2));
   }

   @Override
   public void onLocalAudioStats(LocalAudioStats stats) {
      // Stats kind 9 is local audio. Remote audio uses 8 and remote video uses 11.
      dispatch("onLocalAudioStats", new RtcStatsAction(stats, 9));
   }

   @Override
   public void onLocalPublishFallbackToAudioOnly(boolean isFallbackOrRecover) {
      LogHelper.logState("onLocalPublishFallbackToAudioOnly, active=", active, logger);
   }

   @Override
   public void onLocalUserRegistered(int uid, String account) {
      dispatch("onLocalUserRegistered", l -> ((AgoraRtcEngineHolder) l).onLocalUserRegistered(uid, account));
   }

   @Override
   public void onLocalVideoStateChanged(Constants.VideoSourceType source, int state, int error) {
      LogHelper.logState("onLocalVideoStateChanged, active=", active, logger);
      if (active) {
         // Stays null when the engine passes no source, and that null is then printed in the log
         // line.
         VideoSourceType videoSource = null;
         if (source != null) {
            // Maps the engine enum to the app's VideoSourceType through its numeric value.
            videoSource = VideoSourceTypeCompanion.fromValue(source.getValue());
         }
         // Like onAudioMixingFinished, this only logs to the holder's log. Nothing is queued or
         // dispatched.
         BillingLogger.log(listener.log, "Local video state: src=" + videoSource + ", state:" + state + ", error:" + error);
      }
   }

   @Override
   public void onLocalVideoStats(Constants.VideoSourceType source, LocalVideoStats stats) {
      dispatch("onLocalVideoStats", new LocalVideoStatsAction(source, stats));
   }

   @Override
   public void onNetworkQuality(int uid, int tx, int rx) {
      // not handled
   }

   @Override
   public void onNetworkTypeChanged(int type) {
      LogHelper.logState("onNetworkTypeChanged, active=", active, logger);
   }

   @Override
   public void onPermissionError(int permissionType) {
      LogHelper.logState("onPermissionError, active=", active, logger);
      if (active) {
         AgoraRtcEngineHolder.postCallback(listener, new LogEventCoroutine(permissionType, listener, null, 3));
      }
   }

   @Override
   public void onProxyConnected(String channel, int uid, int proxyType, String proxyAddr,
                                int elapsed) {
      BillingLogger.log(logger, "onProxyConnected, active="+active);
      if (active) {
         // ProxyConnectedTask receives all five engine arguments in their original order, after
         // the listener.
         AgoraRtcEngineHolder.postCallback(listener, new ProxyConnectedTask(listener, channel, uid, proxyType, proxyAddr, elapsed, null));
      }
   }

   @Override
   public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
      dispatch("onRejoinChannelSuccess", new ChannelCallback(channel, this, uid, elapsed, 0));
   }

   @Override
   public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
      BillingLogger.log(logger, "onRemoteAudioStateChanged, active="+active);
      if (active) {
         AgoraRtcEngineHolder.postCallback(listener, new AgoraRemoteEventLambda(state, reason, listener, uid, elapsed, null, 1));
      }
   }

   @Override
   public void onRemoteAudioStats(RemoteAudioStats stats) {
      // Passed without a name, so dispatch writes no log line for this event.
      dispatch(null, new RtcStatsAction(stats, 8));
   }

   @Override
   public void onRemoteAudioTransportStats(int uid, int delay, int lost, int rxKBitRate) {
      BillingLogger.log(logger, "onRemoteAudioTransportStats, active="+active);
      if (active) {
         // Variant 2 carries delay, loss and bitrate in the slots that variant 0 uses for width,
         // height and elapsed. Variant 4 below does the same for video transport.
         AgoraRtcEngineHolder.postCallback(listener, new AgoraRemoteEventLambda(listener, uid, delay, lost, rxKBitRate, null, 2));
      }
   }

   @Override
   public void onRemoteSubscribeFallbackToAudioOnly(int uid, boolean isFallbackOrRecover) {
      LogHelper.logState("onRemoteSubscribeFallbackToAudioOnly, active=", active, logger);
   }

   @Override
   public void onRemoteVideoStateChanged(int uid, int state, int type, int elapsed) {
      BillingLogger.log(logger, "onRemoteVideoStateChanged, active="+active);
      if (active) {
         AgoraRtcEngineHolder.postCallback(listener, new AgoraRemoteEventLambda(state, type, listener, uid, elapsed, null, 3));
      }
   }

   @Override
   public void onRemoteVideoStats(RemoteVideoStats stats) {
      dispatch(null, new RtcStatsAction(stats, 11));
   }

   @Override
   public void onRemoteVideoTransportStats(int uid, int delay, int lost, int rxKBitRate) {
      BillingLogger.log(logger, "onRemoteVideoTransportStats, active="+active);
      if (active) {
         AgoraRtcEngineHolder.postCallback(listener, new AgoraRemoteEventLambda(listener, uid, delay, lost, rxKBitRate, null, 4));
      }
   }

   @Override
   public void onRequestToken() {
      LogHelper.logState("onRequestToken, active=", active, logger);
   }

   @Override
   public void onRhythmPlayerStateChanged(int state, int errorType) {
      LogHelper.logState("onRhythmPlayerStateChanged, active=", active, logger);
   }

   @Override
   public void onRtcStats(RtcStats stats) {
      // Unnamed like the other stats events, so forwarding adds no log line here.
      dispatch(null, l -> ((AgoraRtcEngineHolder) l).onRtcStats(stats));
   }

   @Override
   public void onRtmpStreamingEvent(String url, int eventCode) {
      LogHelper.logState("onRtmpStreamingEvent, active=", active, logger);
   }

   @Override
   public void onRtmpStreamingStateChanged(String url, int state, int reason) {
      LogHelper.logState("onRtmpStreamingStateChanged, active=", active, logger);
   }

   @Override
   public void onSnapshotTaken(int uid, String filePath, int width, int height, int errCode) {
      BillingLogger.log(logger, "onSnapshotTaken, active="+active);
      if (active) {
         // CameraEventHandler receives the snapshot result, including errCode, whether or not the
         // snapshot succeeded.
         AgoraRtcEngineHolder.postCallback(listener, new CameraEventHandler(listener, uid, filePath, width, height, errCode, null));
      }
   }

   @Override
   public void onStreamMessage(int uid, int streamId, byte[] data) {
      // not handled
   }

   @Override
   public void onStreamMessageError(int uid, int streamId, int err, int missed, int cached) {
      BillingLogger.log(logger, "onStreamMessageError, active="+active);
      if (active) {
         // StreamErrorLogger takes uid and streamId before the listener, and cached last.
         // Mind that order when changing the call.
         AgoraRtcEngineHolder.postCallback(listener, new StreamErrorLogger(uid, streamId, listener, err, missed, null, cached));
      }
   }

   @Override
   public void onTokenPrivilegeWillExpire(String token) {
      LogHelper.logState("onTokenPrivilegeWillExpire, active=", active, logger);
      if (active) {
         // Queues the expiring token to the holder. The earlier log line records the event even
         // when inactive.
         AgoraRtcEngineHolder.postCallback(listener, new TokenExpiryTask(listener, token, null));
      }
   }

   @Override
   public void onTranscodingUpdated() {
      // not handled
   }

   @Override
   public void onUplinkNetworkInfoUpdated(UplinkNetworkInfo info) {
      LogHelper.logState("onUplinkNetworkInfoUpdated, active=", active, logger);
   }

   @Override
   public void onUploadLogResult(String requestId, boolean success, int reason) {
      LogHelper.logState("onUploadLogResult, active=", active, logger);
   }

   @Override
   public void onUserEnableVideo(int uid, boolean enabled) {
      // VideoStateAction's middle argument selects the event, 1 for video enable and 0 for audio
      // mute. The boolean carries the new flag.
      dispatch("onUserEnableVideo", new VideoStateAction(uid, 1, enabled));
   }

   @Override
   public void onUserInfoUpdated(int uid, UserInfo info) {
      dispatch("onUserInfoUpdated", l -> ((AgoraRtcEngineHolder) l).onUserInfoUpdated(uid, info));
   }

   @Override
   public void onUserJoined(int uid, int elapsed) {
      // Kind 4 forwards a join synchronously. A departure in onUserOffline is queued through
      // postCallback instead.
      dispatch("onUserJoined", new RtcIntPairEvent(uid, elapsed, 4));
   }

   @Override
   public void onUserMuteAudio(int uid, boolean muted) {
      dispatch("onUserMuteAudio", new VideoStateAction(uid, 0, muted));
   }

   @Override
   public void onUserOffline(int uid, int reason) {
      LogHelper.logState("onUserOffline, active=", active, logger);
      if (active) {
         AgoraRtcEngineHolder.postCallback(listener, new UserJoinedEvent(reason, listener, null, uid));
      }
   }

   @Override
   public void onUserStateChanged(int uid, int state) {
      // Kind 5 reuses the uid slot from kind 4, with state in place of elapsed.
      dispatch("onUserStateChanged", new RtcIntPairEvent(uid, state, 5));
   }

   @Override
   public void onVideoPublishStateChanged(Constants.VideoSourceType source, String channel,
                                          int oldState, int newState, int elapsed) {
      dispatch("onVideoPublishStateChanged", new VideoPublishStateLogger(source, channel, oldState, newState, elapsed));
   }

   @Override
   public void onVideoSizeChanged(Constants.VideoSourceType source, int width, int height, int rotation, int elapsed) {
      // Variant 2 puts a source where the subscribe variants put the channel, and rotation where
      // they put a state.
      dispatch("onVideoSizeChanged", new SubscribeStateAction(source, width, height, rotation, elapsed, 2));
   }

   @Override
   public void onVideoStopped() {
      LogHelper.logState("onVideoStopped, active=", active, logger);
      if (active) {
         AgoraRtcEngineHolder.postCallback(listener, new ConnectionStatusNotifier(listener, null, 3));
      }
   }

   @Override
   public void onVideoSubscribeStateChanged(String channel, int uid, int oldState, int newState, int elapsed) {
      dispatch("onVideoSubscribeStateChanged", new SubscribeStateAction(channel, uid, oldState, newState, elapsed, 0));
   }

   @Override
   public void onWlAccMessage(int reason, int action, String wlAccMsg) {
      // Only logged. The message and its reason and action codes are not forwarded.
      LogHelper.logState("onWlAccMessage, active=", active, logger);
   }
}
