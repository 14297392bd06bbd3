/*
 * A one-argument suspend lambda that stores a new connection state and reason on a channel's RTC
 * connection settings, and reacts when the pair changes. create copies the captured client, state,
 * reason and callback holder into a fresh instance bound to the given continuation. invoke runs
 * that copy's body with Unit as its input. When the stored pair changes, the transition is logged.
 * If the callback holder has a handler, its session then either launches a DeviceStateCoroutine or
 * is sent a stop command, depending on the new primary state.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ConnectionStateUpdateJob extends SuspendLambda implements ConfigBlock {
    public final AgoraChannel client;
    public final ConnectionState connectionState;
    public final ConnectionReason networkType;
    public final AgoraRtcEngineHolder connectionCallback;

    public ConnectionStateUpdateJob(final AgoraChannel client, final ConnectionState connectionState, final ConnectionReason networkReason, final AgoraRtcEngineHolder connectionCallback, final Continuation continuation) {
        super(1, continuation);
        this.client = client;
        this.connectionState = connectionState;
        this.networkType = networkReason;
        this.connectionCallback = connectionCallback;
    }

    @Override
    public final Continuation create(final Continuation continuation) {
        final ConnectionReason networkType = this.networkType;
        final AgoraRtcEngineHolder connectionCallback = this.connectionCallback;
        return new ConnectionStateUpdateJob(this.client, this.connectionState, networkType, connectionCallback, continuation);
    }

    @Override
    public final Object invoke(final Object o) {
        return ((ConnectionStateUpdateJob) this.create((Continuation) o)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is passed to throwIfFailure before any state is read.
        ByteUtilsKt.throwIfFailure(result);

        final DeviceSettings deviceSettings = this.client.channelInfo.rtcConnection;
        final ModeStatusPair options = deviceSettings.options;
        final ConnectionState primary = options.primary;
        final ConnectionState connectionState = this.connectionState;
        final ConnectionReason secondary = options.secondary;
        final ConnectionReason networkType = this.networkType;
        // Compares by identity. The pair object is replaced only when a component differs, so an
        // update matching the stored state leaves the same object in place.
        if (primary != connectionState || secondary != networkType) {
            deviceSettings.options = new ModeStatusPair(connectionState, networkType);
        }

        final ModeStatusPair options2 = deviceSettings.options;
        // options still holds the previous pair. If nothing was replaced, both refer to the same
        // object and logging and dispatch are skipped.
        if (!options.equals(options2)) {
            final AgoraRtcEngineHolder connectionCallback = this.connectionCallback;
            BillingLogger.info(connectionCallback.log, "Connection state: " + options + " -> " + options2);

            if (connectionCallback.handler != null) {
                options2.getClass();
                final AgoraPlaySourceRef handler = connectionCallback.handler;
                final Session manager = (Session) handler.session;
                final BillingLogger log = manager.logger;
                BillingLogger.debug(log, "onNetworkConnectionStateChanged: " + options + " -> " + options2);
                final ConnectionState primary2 = options2.primary;
                // A null primary maps to -1 and matches no case. States mapping to values other
                // than 1 or 2 also fall through, doing nothing.
                switch ((primary2 == null) ? -1 : RtcConnectionStateMap.$SwitchMap$unnamed$ConnectionState[primary2.ordinal()]) {
                    case 2: {
                        BillingLogger.debug(log, "should try reconnect?");
                        final DeviceStateCoroutine deviceStateCoroutine = new DeviceStateCoroutine(manager, 3);
                        // Launched in GlobalScope, so the coroutine runs on its own and is not
                        // cancelled when this lambda finishes.
                        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, deviceStateCoroutine);
                        break;
                    }
                    case 1: {
                        // The stop callback is handed to the session as a command rather than
                        // called here.
                        manager.sendCommand(new StreamStateUpdater(manager)::onStopped);
                        break;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
