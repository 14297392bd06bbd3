/*
 * Runs one of five channel-event handlers, picked by kind, as a one-argument suspend lambda.
 * create copies the lambda for a new completion, invoke calls create and then invokeSuspend with
 * Unit, and invokeSuspend does the work without ever suspending. The handlers share the
 * AgoraRtcEngineHolder's log, engine and handler. The engine's ChannelInfoModel tracks whether the
 * device has joined, and the handler's Session receives commands or has coroutines started for it
 * in GlobalScope. The uid 10000 is the one treated as the device in kinds 3 and 4.
 */
package unnamed;

import java.util.Iterator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class UserJoinedEvent extends SuspendLambda implements ConfigBlock {
    /**
     * kind selects the handler: 0 logs the first audio frame, 1 and 2 call onConnected with false
     * or true, 3 handles a peer joining, and any other value runs the offline handler.
     */
    public final int kind;
    public final int uid;
    public final AgoraRtcEngineHolder holder;
    public final int elapsedMs;

    /**
     * This constructor always sets kind 4, which reaches the default branch of both create and
     * invokeSuspend.
     */
    public UserJoinedEvent(int uid, AgoraRtcEngineHolder holder, Continuation completion, int elapsedMs) {
        super(1, completion);
        this.kind = 4;
        this.uid = uid;
        this.holder = holder;
        this.elapsedMs = elapsedMs;
    }

    /**
     * This constructor takes the kind explicitly; create uses it for kinds 0 to 3 so that each
     * copy keeps its kind.
     */
    public UserJoinedEvent(AgoraRtcEngineHolder holder, int uid, int elapsedMs, Continuation completion, int kind) {
        super(1, completion);
        this.kind = kind;
        this.holder = holder;
        this.uid = uid;
        this.elapsedMs = elapsedMs;
    }

    /**
     * Returns a fresh copy bound to completion, with the same holder, uid and elapsedMs. Any kind
     * outside 0 to 3 goes through the four-argument constructor, so a lambda of kind 7 comes back
     * as kind 4.
     */
    @Override
    public final Continuation create(Continuation completion) {
        switch (kind) {
            case 0: {
                int uid = this.uid;
                int elapsedMs = this.elapsedMs;
                return new UserJoinedEvent(this.holder, uid, elapsedMs, completion, 0);
            }
            case 1: {
                int uid = this.uid;
                int elapsedMs = this.elapsedMs;
                return new UserJoinedEvent(this.holder, uid, elapsedMs, completion, 1);
            }
            case 2: {
                int uid = this.uid;
                int elapsedMs = this.elapsedMs;
                return new UserJoinedEvent(this.holder, uid, elapsedMs, completion, 2);
            }
            case 3: {
                int uid = this.uid;
                int elapsedMs = this.elapsedMs;
                return new UserJoinedEvent(this.holder, uid, elapsedMs, completion, 3);
            }
            default: {
                AgoraRtcEngineHolder holder = this.holder;
                int elapsedMs = this.elapsedMs;
                return new UserJoinedEvent(this.uid, holder, completion, elapsedMs);
            }
        }
    }

    /**
     * Every branch does the same thing: a new copy made by create runs invokeSuspend with Unit,
     * and its result is returned directly. This instance is not run itself.
     */
    @Override
    public final Object invoke(Object completion) {
        switch (this.kind) {
            case 0: {
                return ((UserJoinedEvent) this.create((Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((UserJoinedEvent) this.create((Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                return ((UserJoinedEvent) this.create((Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                return ((UserJoinedEvent) this.create((Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((UserJoinedEvent) this.create((Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * Returns Unit when the handler it needs is present and null when holder.engine or
     * holder.handler is null. It never returns the COROUTINE_SUSPENDED marker.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        UserJoinedEvent self = this;
        int kind = self.kind;
        GlobalScope dispatcher = GlobalScope.INSTANCE;
        Unit value = Unit.INSTANCE;
        int uid = self.uid;
        AgoraRtcEngineHolder holder = self.holder;
        int elapsedMs = self.elapsedMs;
        switch (kind) {
            case 0: {
                Object obj = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // ResultKt.throwOnFailure(result) runs first in every branch, before any state is read or changed.
                ResultKt.throwOnFailure(result);
                BillingLogger.log(holder.log, "First remote audio frame: uid:" + uid + ", elapsedMs=" + elapsedMs);
                AgoraPlaySourceRef manager = holder.handler;
                // With no handler, the message is still logged, but no command is sent and null is
                // returned.
                if (manager != null) {
                    Session source = (Session) manager.session;
                    // The command sent is the onAudioStarted method of a new StreamStateUpdater
                    // for this same session.
                    source.sendCommand(new StreamStateUpdater(source)::onAudioStarted);
                    return value;
                }
                return null;
            }
            // Kinds 1 and 2 differ only in the boolean passed to onConnected: false for kind 1 and
            // true for kind 2.
            case 1: {
                Object obj = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(result);
                AgoraChannel channel = holder.engine;
                if (channel != null) {
                    channel.onConnected(uid, elapsedMs, false);
                    return value;
                }
                return null;
            }
            case 2: {
                Object obj = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(result);
                AgoraChannel channel = holder.engine;
                if (channel != null) {
                    channel.onConnected(uid, elapsedMs, true);
                    return value;
                }
                return null;
            }
            case 3: {
                Object obj = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(result);
                AgoraChannel channel = holder.engine;
                if (channel != null) {
                    BillingLogger logger = channel.logger;
                    ChannelInfoModel info = channel.channelInfo;
                    BillingLogger.log(logger, LogUtils.newBuilderIntInt(uid, "onRemotePeerOut: uid=", info.uid, ", cli.uid:", ", cli.joined:").append(info.joined).append(", dev.joined:").append(info.deviceJoined).append(", elapsed:").append(elapsedMs).toString());
                    // Only uid 10000 marks the device as joined on the channel info; any other uid
                    // is only logged.
                    if (uid == 10000) {
                        info.setDeviceJoined(true);
                    }
                }
                // The handler is checked even when the engine is null. A null handler returns null
                // after any engine update has already been made.
                AgoraPlaySourceRef manager = holder.handler;
                if (manager != null) {
                    Session source = (Session) manager.session;
                    // deviceId is 10000 whenever the session has channel info and null otherwise.
                    // Without channel info, every joining uid is therefore logged as another
                    // client.
                    Integer deviceId = source.channelInfo() != null ? Integer.valueOf(10000) : null;
                    if (deviceId != null && uid == deviceId.intValue()) {
                        BillingLogger.log(source.logger, "Device joined");
                        // An active session launches DeviceStateCoroutine with 2 and an inactive
                        // one with 1. launch does not wait, so Unit is returned at once.
                        if (source.getActive()) {
                            BuildersKt.launch(dispatcher, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeviceStateCoroutine(source, 2));
                            return value;
                        }
                        BuildersKt.launch(dispatcher, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeviceStateCoroutine(source, 1));
                        return value;
                    }
                    BillingLogger logger = source.logger;
                    ChannelInfoModel channelInfo = source.channelInfo();
                    BillingLogger.log(logger, "Other client joined: uid=" + uid + ", myUid=" + (channelInfo != null ? Integer.valueOf(channelInfo.uid) : null));
                    return value;
                }
                return null;
            }
            default: {
                Object obj = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(result);
                OfflineReason.Companion.getClass();
                // This is a linear search of the OfflineReason entries for a code equal to uid,
                // and the first match wins. With no match, reason2 stays null, so the log lines
                // show null for the name.
                Iterator iter = OfflineReason.getEntries().iterator();
                Object val = null;
                while (true) {
                    Iterator eit = (Iterator) iter;
                    if (eit.hasNext()) {
                        OfflineReason reason = (OfflineReason) eit.next();
                        if (reason.getCode() == uid) {
                            val = reason;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                OfflineReason reason2 = (OfflineReason)val;
                BillingLogger.log(holder.log, StringConcat.builderWithInt(elapsedMs, "User offline: uid:", ", reason:", (reason2 != null ? reason2.name() : null), "(").append(uid).append(")").toString());
                AgoraChannel channel = holder.engine;
                if (channel != null) {
                    BillingLogger logger = channel.logger;
                    ChannelInfoModel info = channel.channelInfo;
                    String reason3 = reason2 != null ? reason2.name() : null;
                    BillingLogger.log(logger, LogUtils.newBuilderIntInt(elapsedMs, "onRemotePeerOut: uid=", info.uid, ", cli.uid:", ", cli.joined:").append(info.joined).append(", dev.joined:").append(info.deviceJoined).append(", reason:").append(reason3).toString());
                    // In this branch elapsedMs, not uid, is compared with 10000 and logged as the
                    // peer's uid, while uid serves as the reason code. elapsedMs equal to 10000
                    // marks the device as no longer joined.
                    if (elapsedMs == 10000) {
                        info.setDeviceJoined(false);
                    }
                }
                AgoraPlaySourceRef manager = holder.handler;
                if (manager != null) {
                    Session source = (Session) manager.session;
                    // As in kind 3, a session without channel info makes deviceId null. Every
                    // leaving peer is then logged as another client, and no DeviceOfflineTask
                    // starts.
                    Integer deviceId = source.channelInfo() != null ? Integer.valueOf(10000) : null;
                    if (deviceId != null && elapsedMs == deviceId.intValue()) {
                        BillingLogger logger = source.logger;
                        String name = reason2 != null ? reason2.name() : null;
                        Integer code = reason2 != null ? reason2.getCode() : null;
                        BillingLogger.log(logger, "Device leaved: reason=" + name + "(" + code + ")");
                        // Only the device leaving starts DeviceOfflineTask, and the reason passed to
                        // it may be null.
                        BuildersKt.launch(dispatcher, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeviceOfflineTask(source, reason2));
                        return value;
                    }
                    // Any other peer leaving only produces a log line and launches nothing.
                    BillingLogger logger = source.logger;
                    ChannelInfoModel channelInfo = source.channelInfo();
                    Integer myUid = channelInfo != null ? Integer.valueOf(channelInfo.uid) : null;
                    String name = reason2 != null ? reason2.name() : null;
                    Integer code = reason2 != null ? reason2.getCode() : null;
                    BillingLogger.log(logger, "Other client leaved: uid=" + elapsedMs + ", myUid=" + myUid + ", reason=" + name + "(" + code + ")");
                    return value;
                }
                return null;
            }
        }
    }
}
