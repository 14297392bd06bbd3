/*
 * Runs one of five remote-media callbacks on a coroutine, chosen by kind: 0 is first remote video
 * frame, 1 is remote audio state change, 2 is remote audio transport stats, 3 is remote video
 * state change, and any other value is remote video transport stats. The four int fields carry
 * that callback's arguments, and what they mean depends on kind, as each branch's log text shows.
 * create copies the fields into a fresh instance that has the given continuation, and invoke then
 * runs it. invokeSuspend always logs through handler.log, and kinds 0, 1 and 3 may also pass the
 * event to the session reached through handler.handler.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

final public class AgoraRemoteEventLambda extends SuspendLambda implements ConfigBlock {

	/**
	 * Selects the branch in create, invoke and invokeSuspend; every value outside 0 to 3 takes the
	 * default branch.
	 */
	public final int kind;

	final public AgoraRtcEngineHolder handler;
	final public int uid;
	final public int reason;
	final public int value;
	final public int elapsedMs;

	/**
	 * Used for kinds 0, 2 and the default. It differs from the other constructor only in parameter
	 * order, and both store the same fields.
	 */
	public AgoraRemoteEventLambda(AgoraRtcEngineHolder handler, int uid, int reason, int value, int elapsedMs, Continuation completion, int kind) {
		super(1, completion);
		this.kind = kind;
		this.handler = handler;
		this.uid = uid;
		this.reason = reason;
		this.value = value;
		this.elapsedMs = elapsedMs;
	}

	/**
	 * Used by create for kinds 1 and 3.
	 */
	public AgoraRemoteEventLambda(int uid, int reason, AgoraRtcEngineHolder handler, int value, int elapsedMs, Continuation completion, int kind) {
		super(1, completion);
		this.kind = kind;
		this.uid = uid;
		this.reason = reason;
		this.handler = handler;
		this.value = value;
		this.elapsedMs = elapsedMs;
	}

	@Override
	public final Continuation create(Continuation completion) {
		switch (kind) {
			case 0: {
				return new AgoraRemoteEventLambda(this.handler, this.uid, this.reason, this.value, this.elapsedMs, completion, 0);
			}
			case 1: {
				return new AgoraRemoteEventLambda(this.uid, this.reason, this.handler, this.value, this.elapsedMs, completion, 1);
			}
			case 2: {
				return new AgoraRemoteEventLambda(this.handler, this.uid, this.reason, this.value, this.elapsedMs, completion, 2);
			}
			case 3: {
				return new AgoraRemoteEventLambda(this.uid, this.reason, this.handler, this.value, this.elapsedMs, completion, 3);
			}
			// A kind outside 0 to 3 is normalised to 4, which takes the default branch in every
			// switch.
			default: {
				return new AgoraRemoteEventLambda(this.handler, this.uid, this.reason, this.value, this.elapsedMs, completion, 4);
			}
		}
	}

	@Override
	public final Object invoke(Object p1) {
		var unit = Unit.INSTANCE;
		switch (kind) {
			case 0: {
				return ((AgoraRemoteEventLambda)create((Continuation)p1)).invokeSuspend(unit);
			}
			case 1: {
				return ((AgoraRemoteEventLambda)create((Continuation)p1)).invokeSuspend(unit);
			}
			// Kinds 2 and default discard invokeSuspend's result and return Unit. Kinds 0, 1 and 3
			// pass the result on, which is null when no session handler is attached.
			case 2: {
				((AgoraRemoteEventLambda)create((Continuation)p1)).invokeSuspend(unit);
				return unit;
			}
			case 3: {
				return ((AgoraRemoteEventLambda)create((Continuation)p1)).invokeSuspend(unit);
			}
			default: {
				((AgoraRemoteEventLambda)create((Continuation)p1)).invokeSuspend(unit);
				return unit;
			}
		}
	}

	@Override
	public final Object invokeSuspend(Object resultValue) {
		var unit = Unit.INSTANCE;
		switch (kind) {
			case 0: {
				var suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				// Rethrows the failure if the coroutine was resumed with one, before any logging
				// or dispatch runs.
				ResultKt.throwOnFailure(resultValue);

				// The message labels reason and value as the frame size.
				BillingLogger.log(handler.log,
						StringConcat.intPairBuilder(uid, "First remote video frame: uid:", reason, ", size:", "x").append(value)
						.append(", elapsedMs=").append(elapsedMs).toString());
				// A null handler.handler means no session is attached, so nothing is sent and the
				// lambda returns null instead of Unit.
				var sessionHandler = handler.handler;
				if (sessionHandler != null) {
					var eventSource = ((Session) sessionHandler.session);
					// The session receives, as a command, a reporter built from the same reason
					// and value that were logged as the size.
					eventSource.sendCommand(new RemoteVideoStartedReporter(eventSource, reason, value));
				} else {
					unit = null;
				}
				return unit;
			}
			case 1: {
				var log = handler.log;

				var suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(resultValue);

				RemoteAudioState.Companion.getClass();
				// Linear search for the RemoteAudioState whose type equals uid, which holds the
				// state code in this branch. When no entry matches, foundState ends as null and
				// the log prints null.
				Iterator stateIterator = ((List) RemoteAudioState.getEntries()).iterator();
				Object foundState;
				do {
					var entries = (Iterator) stateIterator;
					if (!entries.hasNext()) {
						foundState = null;
						break;
					}
					foundState = entries.next();
				} while (((RemoteAudioState) foundState).getType() != uid);
				var audioState = (RemoteAudioState) foundState;
				CallReason.Companion.getClass();
				// Same search over CallReason, matching reason. An unmatched code leaves
				// reasonName null, and the raw code still appears in parentheses.
				Iterator reasonIterator = ((List) CallReason.getEntries()).iterator();
				Object foundReason;
				do {
					var entries = (Iterator) reasonIterator;
					if (!entries.hasNext()) {
						foundReason = null;
						break;
					}
					foundReason = entries.next();
				} while (((CallReason) foundReason).getReason() != reason);
				var callReason = (CallReason) foundReason;
				String reasonName = callReason != null ? callReason.name() : null;

				BillingLogger.log(log,
						"Remote audio state changed: state:" + audioState + "(" + uid + "), uid:" + value + ", reason:" + reasonName + "("
						+ reason + "), elapsedMs:" + elapsedMs);
				var sessionHandler = handler.handler;
				if (sessionHandler != null) {
					// Only the Starting state reaches the session, and only while the session is
					// not already Streaming, so Starting events that arrive during streaming are
					// dropped.
					if (audioState == RemoteAudioState.Starting) {
						var session = ((Session) sessionHandler.session);
						if (session.getState() != PlayerState.Streaming) {
							session.sendCommand(new StreamStateUpdater(session)::onAudioStarted);
						}
					}
				} else {
					unit = null;
				}
				return unit;
			}
			case 2: {
				var handler = this.handler;

				var suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(resultValue);

				// Transport stats are only logged and never reach the session.
				BillingLogger.log(handler.log,
						StringConcat.intPairBuilder(uid, "Remote audio transport stats: uid:", reason, ", delay:", ", lost:").append(value)
						.append(", rxKbr:").append(elapsedMs).toString());
				return unit;
			}
			case 3: {
				var log = handler.log;

				var suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(resultValue);

				RemoteVideoState.Companion.getClass();
				// Looks up the RemoteVideoState whose state code equals uid, and gives null when
				// no entry matches.
				Iterator stateIterator = ((List) RemoteVideoState.getEntries()).iterator();
				Object foundState;
				do {
					var entries = (Iterator) stateIterator;
					if (!entries.hasNext()) {
						foundState = null;
						break;
					}
					foundState = entries.next();
				} while (((RemoteVideoState) foundState).getState() != uid);
				var videoState = (RemoteVideoState) foundState;
				CallIssueReason.Companion.getClass();
				Iterator reasonIterator = ((List) CallIssueReason.getEntries()).iterator();
				Object foundReason;
				do {
					var entries = (Iterator) reasonIterator;
					if (!entries.hasNext()) {
						foundReason = null;
						break;
					}
					foundReason = entries.next();
				} while (((CallIssueReason) foundReason).getReason() != reason);
				var issueReason = (CallIssueReason) foundReason;
				String reasonName = issueReason != null ? issueReason.name() : null;

				BillingLogger.log(log,
						"Remote video state changed: state:" + videoState + "(" + uid + "), uid:" + value + ", reason:" + reasonName + "("
						+ reason + "), elapsedMs:" + elapsedMs);
				var sessionHandler = handler.handler;
				if (sessionHandler != null) {
					var source = ((Session) sessionHandler.session);
					var logger = source.logger;
					var scope = source.executor;
					BillingLogger.log(logger, "uid:" + value + " Remote video state change to " + videoState + ", reason: " + issueReason);

					// The mapping table turns the state's ordinal into a branch number. A null
					// state maps to -1, which matches neither branch below, so no action is taken.
					int mapped;
					if (videoState == null) {
						mapped = -1;
					} else {
						mapped = SessionWhenMappings.$SwitchMap$unnamed$RemoteVideoState[videoState.ordinal()];
					}
										handled: {
						// Mapped values 1 and 2 may launch a DeviceStateCoroutine; every other
						// value goes to the failure check.
						if (mapped != 1 && mapped != 2) {
							// Mapped values 3 and 4 start a RemoteVideoFailureTask unless the session is in
							// Error.
							if ((mapped == 3 || mapped == 4) && source.getState() != PlayerState.Error) {
								// Launched on GlobalScope with the session's executor as context,
								// so the task is not tied to this lambda.
								BuildersKt.launch(GlobalScope.INSTANCE, scope, CoroutineStart.DEFAULT, new RemoteVideoFailureTask(source, videoState));
							}
						} else {
							skipLaunch: {
								// A launch happens when the session is not Streaming and either
								// the first frame was rendered or channel info reports frameCount
								// above 0. Null info counts as 0, so the launch is skipped.
								if (source.getState() != PlayerState.Streaming) {
									if (!source.firstFrameRendered) {
										ChannelInfoModel info = source.channelInfo();
										if ((info != null ? info.frameCount : 0) <= 0) {
											break skipLaunch;
										}
									}
									BuildersKt.launch(GlobalScope.INSTANCE, scope, CoroutineStart.DEFAULT, new DeviceStateCoroutine(source, 0));
									break handled;
								}
							}
							// Reached either when the session is already Streaming, or when
							// nothing has rendered and frameCount is 0 or less. The ignore note is
							// logged only when no frame has been rendered.
							if (!source.firstFrameRendered) {
								BillingLogger.log(logger, "Ignore remote video state=" + videoState + " before first frame is rendered.");
							}
						}
					}
				} else {
					unit = null;
				}
				return unit;
			}
			default: {
				var handler = this.handler;

				var suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(resultValue);

				// The default branch only logs the video transport stats.
				BillingLogger.log(handler.log,
						StringConcat.intPairBuilder(uid, "Remote video transport stats: uid:", reason, ", delay:", ", lost:").append(value)
						.append(", rxKbr:").append(elapsedMs).toString());
				return unit;
			}
		}
	}

}
