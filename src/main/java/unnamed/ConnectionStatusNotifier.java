/*
 * Handles four connection events for an engine holder in one suspend lambda class, selected by
 * stateIndex: 0 banned, 1 interrupted, 2 connection lost, and any other value video stopped.
 * invoke makes a fresh copy for the given continuation through create and runs invokeSuspend once
 * with Unit. None of the branches suspends, so the result comes back at once. Each case logs
 * through BillingLogger and then forwards the event to the holder's handler. When the handler is
 * null the lambda yields null instead of Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ConnectionStatusNotifier extends SuspendLambda implements ConfigBlock {
    /**
     * Selects the event. Negative values and values above 2 all fall to the video-stopped case.
     */
    public final int stateIndex;
    public final AgoraRtcEngineHolder engineHolder;

    public ConnectionStatusNotifier(AgoraRtcEngineHolder agoraRtcEngineHolder, Continuation continuation, int stateIndex) {
        // Arity 1: the lambda's only parameter is its continuation.
        super(1, continuation);
        this.stateIndex = stateIndex;
        this.engineHolder = agoraRtcEngineHolder;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        Continuation connectionStatusNotifier;
        int i = this.stateIndex;
        AgoraRtcEngineHolder agoraRtcEngineHolder = this.engineHolder;
        switch (i) {
            case 0:
                connectionStatusNotifier = new ConnectionStatusNotifier(agoraRtcEngineHolder, continuation, 0);
                break;
            case 1:
                connectionStatusNotifier = new ConnectionStatusNotifier(agoraRtcEngineHolder, continuation, 1);
                break;
            case 2:
                connectionStatusNotifier = new ConnectionStatusNotifier(agoraRtcEngineHolder, continuation, 2);
                break;
            default:
                connectionStatusNotifier = new ConnectionStatusNotifier(agoraRtcEngineHolder, continuation, 3);
                break;
        }
        return connectionStatusNotifier;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        int i = this.stateIndex;
        Unit unit = Unit.INSTANCE;
        Continuation continuation = (Continuation) obj;
        switch (i) {
            case 0:
                result = ((ConnectionStatusNotifier) create(continuation)).invokeSuspend(unit);
                break;
            case 1:
                result = ((ConnectionStatusNotifier) create(continuation)).invokeSuspend(unit);
                break;
            case 2:
                result = ((ConnectionStatusNotifier) create(continuation)).invokeSuspend(unit);
                break;
            default:
                result = ((ConnectionStatusNotifier) create(continuation)).invokeSuspend(unit);
                break;
        }
        return result;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Unit unit = Unit.INSTANCE;
        AgoraRtcEngineHolder agoraRtcEngineHolder = this.engineHolder;
        switch (this.stateIndex) {
            case 0:
                // Rethrows when resumed with a failure, before anything is logged or sent.
                ResultKt.throwOnFailure($result);
                BillingLogger.debug(agoraRtcEngineHolder.log, "Connection banned.");
                AgoraPlaySourceRef sourceManager = agoraRtcEngineHolder.handler;
                // With no handler the event is only logged, and null comes back in place of Unit.
                if (sourceManager != null) {
                    sourceManager.onConnectionError(ConnectionError.banned);
                    $result = unit;
                } else {
                    $result = null;
                }
                return $result;
            case 1:
                ResultKt.throwOnFailure($result);
                BillingLogger.debug(agoraRtcEngineHolder.log, "Connection interrupted.");
                AgoraPlaySourceRef sourceManager2 = agoraRtcEngineHolder.handler;
                if (sourceManager2 != null) {
                    sourceManager2.onConnectionError(ConnectionError.interrupted);
                    $result = unit;
                } else {
                    $result = null;
                }
                return $result;
            case 2:
                ResultKt.throwOnFailure($result);
                BillingLogger.debug(agoraRtcEngineHolder.log, "Connection lost");
                AgoraPlaySourceRef sourceManager3 = agoraRtcEngineHolder.handler;
                if (sourceManager3 != null) {
                    sourceManager3.onConnectionError(ConnectionError.connectionLost);
                    $result = unit;
                } else {
                    $result = null;
                }
                return $result;
            default:
                ResultKt.throwOnFailure($result);
                // Unlike the three error cases, this logs at info level and does not call
                // onConnectionError.
                BillingLogger.info(agoraRtcEngineHolder.log, "Video stopped");
                AgoraPlaySourceRef sourceManager4 = agoraRtcEngineHolder.handler;
                if (sourceManager4 != null) {
                    // Assumes the active source is an Session. Any other type throws
                    // ClassCastException here.
                    Session agoraRtcPlaySource = (Session) sourceManager4.session;
                    BillingLogger.info(agoraRtcPlaySource.logger, "on video stopped");
                    // The stop is handed to the session as a command built on a
                    // StreamStateUpdater, not run directly here.
                    agoraRtcPlaySource.sendCommand(new StreamStateUpdater(agoraRtcPlaySource)::onStopped);
                    $result = unit;
                } else {
                    $result = null;
                }
                return $result;
        }
    }
}
