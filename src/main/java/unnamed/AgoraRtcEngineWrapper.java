package unnamed;

import android.content.Context;

import io.agora.rtc2.AgoraMediaRecorder;
import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.Constants;
import io.agora.rtc2.RecorderStreamInfo;
import io.agora.rtc2.RtcConnection;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;
import io.agora.rtc2.RtcEngineEx;
import io.agora.rtc2.UserInfo;
import io.agora.rtc2.video.IVideoFrameObserver;

import java.util.LinkedHashMap;
import java.util.Objects;

/**
 * Wraps one RtcEngineEx built from EngineParams and keeps one event handler per joined channel,
 * keyed by channel name. Channel calls use the Ex variants, so every call names its connection
 * explicitly.
 */
public final class AgoraRtcEngineWrapper implements RtcEngineHolder {

    public final String sdkVersion;
    public final RtcEngineEx engine;
    public final EngineParams config;
    /**
     * Maps settings.name to its RtcEventHandler in join order. joinChannel adds entries and
     * leaveChannel removes them.
     */
    public final LinkedHashMap channelHandlers;
    /** The engine-wide handler (mEventHandler); setListener changes where it forwards. */
    public final RtcEventHandler engineHandler;

    public AgoraRtcEngineWrapper(EngineParams engineParams) {
        this.config = engineParams;
        this.channelHandlers = new LinkedHashMap();
        // Engine-wide handler registered through mEventHandler. Per-channel handlers are created
        // separately in joinChannel.
        RtcEventHandler handler = new RtcEventHandler("AgoraRtcEngineEH", engineParams.handler);
        this.engineHandler = handler;
        Context ctx = engineParams.context;
        // A null context is logged and then the constructor throws a NullPointerException, so no
        // wrapper exists without an engine.
        if (ctx != null) {
            RtcEngineConfig engineConfig = new RtcEngineConfig();
            AgoraRtcLogConfig config = engineParams.logOptions;
            // The application context is stored, not the caller's context, so the engine does not
            // keep the passed-in context alive.
            engineConfig.mContext = ctx.getApplicationContext();
            engineConfig.mAppId = engineParams.appId;
            int areaCode;
            // Area codes are powers of two from 1 to 32, with 0 for None. Global is -1, which has
            // all bits set.
            switch (engineParams.areaCode) {
                case None:
                    areaCode = 0;
                    break;
                case China:
                    areaCode = 1;
                    break;
                case NorthAmerica:
                    areaCode = 2;
                    break;
                case Europe:
                    areaCode = 4;
                    break;
                case Asia:
                    areaCode = 8;
                    break;
                case Japan:
                    areaCode = 16;
                    break;
                case India:
                    areaCode = 32;
                    break;
                case Global:
                    areaCode = -1;
                    break;
                default:
                    // Any area not listed here aborts construction instead of getting a default
                    // code.
                    Assertions.fail();
                    throw null;
            }

            engineConfig.mAreaCode = areaCode;
            engineConfig.mChannelProfile = engineParams.channelProfile.getProfile();
            engineConfig.mAudioScenario = engineParams.audioScenario.getScenario();
            engineConfig.mDomainLimit = engineParams.domainLimit;
            engineConfig.mAutoRegisterAgoraExtensions = engineParams.autoRegisterExtensions;
            engineConfig.mEventHandler = handler;
            // Stays null when no LogOptions were given, and then the engine's own log config is
            // left as it is.
            RtcEngineConfig.LogConfig logOverride = null;
            RtcEngineConfig.LogConfig logConfig = engineConfig.getLogConfig();
            if (config != null) {
                RtcEngineConfig.LogConfig logConfig2 = new RtcEngineConfig.LogConfig();
                Number value = config.level;
                if (value != null) {
                    int levelValue = value.intValue();
                    // Unrecognised level codes fall back to LOG_LEVEL_NONE, the same as NONE
                    // itself.
                    Constants.LogLevel logLevel = levelValue == AgoraRtcLogLevel.NONE.getCode() ?
                            Constants.LogLevel.LOG_LEVEL_NONE
                            : (levelValue == AgoraRtcLogLevel.INFO.getCode() ?
                            Constants.LogLevel.LOG_LEVEL_INFO
                            : (levelValue == AgoraRtcLogLevel.WARN.getCode() ?
                            Constants.LogLevel.LOG_LEVEL_WARN
                            : (levelValue == AgoraRtcLogLevel.ERROR.getCode() ?
                            Constants.LogLevel.LOG_LEVEL_ERROR
                            : (levelValue == AgoraRtcLogLevel.FATAL.getCode() ?
                            Constants.LogLevel.LOG_LEVEL_FATAL
                            : Constants.LogLevel.LOG_LEVEL_NONE))));
                    logConfig2.level = Constants.LogLevel.getValue(logLevel);
                }
                value = config.fileSizeInKB;
                if (value != null) {
                    // maxSize is read as kilobytes. intValue drops any fraction, so 1024.9 becomes
                    // 1024.
                    int x = value.intValue();
                    logConfig2.fileSizeInKB = x;
                }
                String v = config.filePath;
                if (v != null) {
                    // name is used as the log file path.
                    logConfig2.filePath = v;
                }

                logOverride = logConfig2;
            }

            // All three fields are copied together. A field left null in LogOptions therefore
            // takes the value of a fresh LogConfig, not the value engineConfig already held.
            RtcEngineConfig.LogConfig pick = logOverride;
            if (logOverride != null) {
                logConfig.level = pick.level;
                logConfig.filePath = pick.filePath;
                logConfig.fileSizeInKB = pick.fileSizeInKB;
            }

            RtcEngine created = RtcEngine.create(engineConfig);
            // The cast to RtcEngineEx is needed for the per-connection Ex calls below.
            this.engine = (RtcEngineEx) created;
            String version = RtcEngine.getSdkVersion();
            this.sdkVersion = version;
        } else {
            ErrorLogHelper.illegalState("context must be instance of android.content.Context !");
            throw null;
        }
    }

    /**
     * Updates the media options of a joined channel.
     */
    @Override
    public int updateChannelMediaOptions(DeviceSettings settings, LiveStreamConfig liveConfig) {
        // The connection is identified by settings.name as channel id and settings.port as local
        // uid. These must match the values used in joinChannel.
        ChannelMediaOptions options = ChannelOptionsMapper.toChannelMediaOptions(liveConfig);
        RtcConnection connection = new RtcConnection();
        connection.channelId = settings.name;
        connection.localUid = settings.port;
        return engine.updateChannelMediaOptionsEx(options, connection);
    }

    /**
     * Sets the audio scenario.
     */
    @Override
    public int setAudioScenario(int scenario) {
        return engine.setAudioScenario(scenario);
    }

    @Override
    public int enableLocalAudio() {
        // Always passes true. This wrapper offers no call that turns local audio off.
        return engine.enableLocalAudio(true);
    }

    public void destroyMediaRecorder(RtcMediaRecorder recorder) {
        // Only recorders made by createMediaRecorder are destroyed. Any other RtcMediaRecorder is
        // ignored without a log.
        if (recorder instanceof AgoraRtcMediaRecorderWrapper) {
            AppHelper logger = AppHelper.ZERO;
            AgoraMediaRecorder mediaRecorder = ((AgoraRtcMediaRecorderWrapper) recorder).recorder;
            RtcEngine rtcEngine = this.engine;
            AppHelper.infoMessage(logger, "[AgoraRtcEngine] destroyMediaRecorder: engine=" + rtcEngine
                    + ", recorder:" + mediaRecorder + ".", null, 6);
            rtcEngine.destroyMediaRecorder(mediaRecorder);
        }

    }

    @Override
    public int enableAudio() {
        return engine.enableAudio();
    }

    /**
     * Leaves the RTC channel.
     *
     * :param settings: The channel ID and local user ID of the connection.
     */
    @Override
    public int leaveChannel(DeviceSettings settings) {
        String channelId = settings.name;
        // The stored handler is marked inactive before the engine leaves. The leave is still sent
        // when no handler was stored for this channel.
        RtcEventHandler valueRemoved = (RtcEventHandler) this.channelHandlers.remove(channelId);
        if (valueRemoved != null) {
            valueRemoved.active = false;
        }

        RtcConnection connection = new RtcConnection();
        connection.channelId = channelId;
        connection.localUid = settings.port;
        return engine.leaveChannelEx(connection);
    }

    /**
     * Joins an RTC channel.
     *
     * :param token: The security key for authentication.
     * :param settings: The channel ID and local user ID of the connection.
     * :param liveConfig: The channel media options.
     * :param handler: The event handler; the default one is used when null.
     */
    public int joinChannel(String token, DeviceSettings settings, LiveStreamConfig liveConfig, AgoraRtcEngineHolder handler) {
        // A null handler falls back to the handler from EngineParams. A later join with the same
        // channel name replaces the map entry.
        RtcEventHandler eventHandler = new RtcEventHandler(settings.name, handler != null ? handler : this.config.handler);
        eventHandler.active = true;
        // The handler is stored before joinChannelEx runs, so it stays in the map even when the
        // join returns an error code.
        this.channelHandlers.put(settings.name, eventHandler);

        RtcConnection connection = new RtcConnection();
        connection.localUid = settings.port;
        connection.channelId = settings.name;
        ChannelMediaOptions options = ChannelOptionsMapper.toChannelMediaOptions(liveConfig);
        return engine.joinChannelEx(token, connection, options, eventHandler);
    }

    public AgoraUserInfo getUserInfo(int uid) {
        UserInfo result = new UserInfo();
        // Only a return of 0 counts as success. Any other code is logged, and null is returned.
        int ret = engine.getUserInfoByUid(uid, result);
        if (ret == 0) {
            int infoUid = result.uid;
            // Throws if the engine reports success but leaves userAccount null.
            String account = Objects.requireNonNull(result.userAccount);
            return new AgoraUserInfo(infoUid, account);
        } else {
            LogUtils.logExceptionFor(AgoraRtcEngineWrapper.class, LogUtils.buildStringIntInt("Failed to get user info for uid:", uid, ret, ", ret:"), null, 2);
            return null;
        }
    }

    public RtcMediaRecorder createMediaRecorder(AgoraRtcRecorderStreamInfo recorderConfig, Session observer) {
        RecorderStreamInfo info = new RecorderStreamInfo(recorderConfig.channelId, recorderConfig.uid, recorderConfig.streamType);
        AgoraMediaRecorder recorder = this.engine.createMediaRecorder(info);
        AppHelper.infoMessage(AppHelper.ZERO, "recorder:" + recorder + " created with info:" + recorderConfig + ", observer:" + observer, null, 6);
        // Returns null when the engine cannot create a recorder, so callers must check the result.
        return recorder == null ? null : new AgoraRtcMediaRecorderWrapper(recorder, recorderConfig, observer);
    }

    /**
     * Renews a security token.
     *
     * :param token: The new security key for authentication.
     */
    @Override
    public int renewToken(String token) {
        return engine.renewToken(token);
    }

    @Override
    public int registerVideoFrameObserver(IVideoFrameObserver registry) {
        // A null observer unregisters the current one.
        int result = registry == null ? engine.registerVideoFrameObserver(null) : engine.registerVideoFrameObserver((IVideoFrameObserver) registry);
        return result;
    }

    @Override
    public int adjustRecordingSignalVolume(int volume) {
        return engine.adjustRecordingSignalVolume(volume);
    }

    @Override
    public int adjustPlaybackSignalVolume(int volume) {
        return engine.adjustPlaybackSignalVolume(volume);
    }

    /**
     * Sets the listener the engine-wide handler forwards to. Null (the engine is about to be
     * destroyed) stops that handler forwarding; the per-channel handlers keep their own listeners.
     */
    public void setListener(AgoraRtcEngineHolder listener) {
        engineHandler.listener = listener;
        engineHandler.active = listener != null;
    }

    // The engine setup obtainEngine runs on a new engine (the calls EngineSetup named on its engine).

    /** Passes one private engine parameter (a JSON object such as {"che.video.vpr.enable":false}). */
    public int setParameter(String parameters) {
        return engine.setParameters(parameters);
    }

    /** Turns on the engine's audio module, which every channel's remote audio and microphone use. */
    public int initialize() {
        return enableAudio();
    }

    /** Sets the audio scenario the engine runs in and turns on local audio capture. */
    public int start(AgoraRtcAudioScenario scenario) {
        int result = setAudioScenario(scenario.getScenario());
        return result != 0 ? result : enableLocalAudio();
    }

    // One channel's connection calls (AgoraChannel), each naming its RtcConnection.

    public void releaseConnection(RtcConnection connection) {
        engine.leaveChannelEx(connection);
    }

    public int leaveConnection(RtcConnection connection) {
        return engine.leaveChannelEx(connection);
    }

    public int adjustRecordingVolume(int volume) {
        return engine.adjustRecordingSignalVolume(volume);
    }

    public int adjustPlaybackVolume(int volume) {
        return engine.adjustPlaybackSignalVolume(volume);
    }

    public int applyOption(RtcConnection connection, ChannelMediaOptions options) {
        return engine.updateChannelMediaOptionsEx(options, connection);
    }

    /** Opens an ordered data stream on the connection: its stream id, or a negative error code. */
    public int createDataStream(RtcConnection connection) {
        io.agora.rtc2.DataStreamConfig config = new io.agora.rtc2.DataStreamConfig();
        config.ordered = true;
        return engine.createDataStreamEx(config, connection);
    }

    /** Sends one message on a data stream of the connection (0 on success). */
    public int sendStreamMessage(RtcConnection connection, int streamId, byte[] message) {
        return engine.sendStreamMessageEx(streamId, message, connection);
    }
}
