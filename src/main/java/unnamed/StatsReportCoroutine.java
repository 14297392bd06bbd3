/*
 * Handles media statistics within one coroutine class. create copies the two arguments into a
 * fresh instance of the same case, invoke builds that instance and runs invokeSuspend at once, and
 * invokeSuspend does the case's work without suspending. Cases 0 to 2 log stats through
 * BillingLogger. Cases 2 and 3 then forward remote stats by sending a new case 5 or 6 instance
 * through sendCommand, but only when the session's feature flag is enabled. Cases 4 to 6 post
 * events tagged with the tracer's sessionId, and cases 5 and 6 first copy the stats into a new
 * snapshot.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * One class carries seven lambda bodies selected by caseIndex. Cases 0-3 take an engine holder and
 * a stats object, case 4 a play source and a String, and cases 5 and 6 a SessionTracer and remote
 * audio or video stats.
 */
public final class StatsReportCoroutine extends SuspendLambda implements ConfigBlock {
    /**
     * Receiver object, cast to the type each case needs in create and invokeSuspend.
     */
    public final Object firstArg;
    /**
     * Payload object, either a stats object or the String for case 4, cast to the type each case
     * needs.
     */
    public final Object secondArg;
    // Selects which of the bundled coroutine bodies runs.
    public final int caseIndex;

    /**
     * Arity 1 matches invoke, which takes only the continuation; the other arguments are held in
     * fields.
     */
    public StatsReportCoroutine(Object firstArg, Object secondArg, Continuation continuation, int caseIndex) {
        super(1, continuation);
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        Continuation continuation2;
        Object sourceObj = secondArg;
        Object sessionStateObj = firstArg;
        switch (caseIndex) {
            case 0:
                continuation2 = new StatsReportCoroutine((AgoraRtcEngineHolder) sessionStateObj, (LocalAudioStatsData)sourceObj, continuation, 0);
                break;
            case 1:
                continuation2 = new StatsReportCoroutine((AgoraRtcEngineHolder) sessionStateObj, (AgoraLocalVideoStats)sourceObj, continuation, 1);
                break;
            case 2:
                continuation2 = new StatsReportCoroutine((AgoraRtcEngineHolder) sessionStateObj, (RemoteAudioStatsSnapshot)sourceObj, continuation, 2);
                break;
            case 3:
                continuation2 = new StatsReportCoroutine((AgoraRtcEngineHolder) sessionStateObj, (AgoraRemoteVideoStats)sourceObj, continuation, 3);
                break;
            case 4:
                continuation2 = new StatsReportCoroutine((Session) sessionStateObj, (String)sourceObj, continuation, 4);
                break;
            case 5:
                continuation2 = new StatsReportCoroutine((SessionTracer) sessionStateObj, (RemoteAudioStatsSnapshot)sourceObj, continuation, 5);
                break;
            default:
                continuation2 = new StatsReportCoroutine((SessionTracer) sessionStateObj, (AgoraRemoteVideoStats)sourceObj, continuation, 6);
                break;
        }
        return  continuation2;
    }

    @Override
    public final Object invoke(Object continuation) {
        switch (caseIndex) {
            case 0:
                ((StatsReportCoroutine)this.create((Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((StatsReportCoroutine)this.create((Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                return ((StatsReportCoroutine)this.create((Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((StatsReportCoroutine)this.create((Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                ((StatsReportCoroutine)this.create((Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((StatsReportCoroutine)this.create((Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((StatsReportCoroutine)this.create((Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object sourceObj = secondArg;
        Object sessionStateObj = firstArg;
        switch (caseIndex) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ByteUtilsKt.throwIfFailure(result);
                BillingLogger.log(((AgoraRtcEngineHolder) sessionStateObj).log, "Local audio stats: " + (LocalAudioStatsData)sourceObj);
                return Unit.INSTANCE;
            case 1:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ByteUtilsKt.throwIfFailure(result);
                BillingLogger.log(((AgoraRtcEngineHolder) sessionStateObj).log, "Local video stats: " + (AgoraLocalVideoStats)sourceObj);
                return Unit.INSTANCE;
            case 2:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ByteUtilsKt.throwIfFailure(result);
                // Case 2 logs before it checks the handler, so the log line is written even when
                // nothing is forwarded.
                BillingLogger.log(((AgoraRtcEngineHolder) sessionStateObj).log, "Remote audio stats: " + (RemoteAudioStatsSnapshot)sourceObj);
                RemoteAudioStatsSnapshot remoteAudioStats = (RemoteAudioStatsSnapshot)sourceObj;
                AgoraPlaySourceRef audioHandler = ((AgoraRtcEngineHolder) sessionStateObj).handler;
                // Forwarding needs a handler, non-null stats, the session's playerCallback and its
                // featureFlag, and that flag must be enabled; a failed check after the handler
                // still returns Unit.
                if (audioHandler != null) {
                    if (remoteAudioStats != null) {
                        Session audioPlaySource = (Session)audioHandler.session;
                        RtcSettings audioSettings = audioPlaySource.playerCallback;
                        if (audioSettings != null) {
                            FeatureFlag audioFlag = audioSettings.featureFlag;
                            if (audioFlag != null) {
                                if (audioFlag.enabled) {
                                    SessionTracer audioPublisher = audioPlaySource.getSessionState();
                                    // The forwarded case-5 instance gets a null continuation and
                                    // holds the session's tracer and this same stats object.
                                    audioPlaySource.sendCommand(new StatsReportCoroutine(audioPublisher, remoteAudioStats, null, 5));
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                } else {
                    return null;
                }
            case 3:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ByteUtilsKt.throwIfFailure(result);
                // Case 3 logs nothing and only forwards remote video stats, as a case-6 instance,
                // under the same checks as case 2.
                AgoraPlaySourceRef videoHandler = ((AgoraRtcEngineHolder) sessionStateObj).handler;
                if (videoHandler != null) {
                    AgoraRemoteVideoStats remoteVideoStats = (AgoraRemoteVideoStats)sourceObj;
                    if (remoteVideoStats != null) {
                        Session videoPlaySource = (Session)videoHandler.session;
                        RtcSettings videoSettings = videoPlaySource.playerCallback;
                        if (videoSettings != null) {
                            FeatureFlag videoFlag = videoSettings.featureFlag;
                            if (videoFlag != null) {
                                if (videoFlag.enabled) {
                                    SessionTracer videoPublisher = videoPlaySource.getSessionState();
                                    videoPlaySource.sendCommand(new StatsReportCoroutine(videoPublisher, remoteVideoStats, null, 6));
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                } else {
                    return null;
                }
            // Posts the String with the tracer's sessionId only when the session's feature flag is
            // enabled; otherwise it does nothing and still returns Unit.
            case 4:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ByteUtilsKt.throwIfFailure(result);
                Session channelSource = (Session)sessionStateObj;
                RtcSettings channelSettings = channelSource.playerCallback;
                if (channelSettings != null) {
                    FeatureFlag channelFlag = channelSettings.featureFlag;
                    if (channelFlag != null) {
                        if (channelFlag.enabled) {
                            SessionTracer channelState = channelSource.getSessionState();
                            String channelValue = (String)sourceObj;
                            channelState.post(new ChannelStateEvent((String)channelState.sessionId, channelValue));
                        }
                    }
                }

                return Unit.INSTANCE;
            case 5:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ByteUtilsKt.throwIfFailure(result);
                SessionTracer audioState = (SessionTracer)sessionStateObj;
                RemoteAudioStatsSnapshot audioStats = (RemoteAudioStatsSnapshot)sourceObj;
                // The fifteen stats fields are passed in order, and that order must match the snapshot
                // constructor.
                RemoteAudioStatsSnapshot audioSnapshot = new RemoteAudioStatsSnapshot(audioStats.uid, audioStats.quality, audioStats.networkTransportDelay, audioStats.jitterBufferDelay, audioStats.audioLossRate, audioStats.numChannels, audioStats.receivedSampleRate, audioStats.receivedBitrate, audioStats.totalFrozenTime, audioStats.frozenRate, audioStats.mosValue, audioStats.totalActiveTime, audioStats.publishDuration, audioStats.qoeQuality, audioStats.qualityChangedReason);
                // The event carries the fresh copy rather than the received object and is tagged
                // with the tracer's sessionId.
                audioState.post(new RemoteAudioStatsEvent((String)audioState.sessionId, audioSnapshot));
                return Unit.INSTANCE;
            // Handles case 6 and any higher index, copying remote video stats the way case 5
            // copies audio stats.
            default:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ByteUtilsKt.throwIfFailure(result);
                SessionTracer videoState = (SessionTracer)sessionStateObj;
                AgoraRemoteVideoStats videoStats = (AgoraRemoteVideoStats)sourceObj;
                // Video stats pass sixteen fields in constructor order.
                AgoraRemoteVideoStats videoSnapshot = new AgoraRemoteVideoStats(videoStats.uid, videoStats.delay, videoStats.e2eDelay, videoStats.width, videoStats.height, videoStats.receivedBitrate, videoStats.decoderOutputFrameRate, videoStats.rendererOutputFrameRate, videoStats.frameLossRate, videoStats.packetLossRate, videoStats.rxStreamType, videoStats.totalFrozenTime, videoStats.frozenRate, videoStats.avSyncTimeMs, videoStats.totalActiveTime, videoStats.publishDuration);
                videoState.post(new RemoteVideoStatsEvent((String)videoState.sessionId, videoSnapshot));
                return Unit.INSTANCE;
        }

    }
}
