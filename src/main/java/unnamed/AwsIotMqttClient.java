/*
 * Wraps an AWS IoT MQTT manager as an MqttClient and turns its status callbacks into
 * MqttConnectionState values. connect builds a new manager and registers this object as its status
 * callback, so the manager's reports arrive in onStatusChanged; that method logs a network
 * snapshot and passes a mapped state to setConnectionState. userDisconnected, set by connect and
 * disconnect, decides whether a dropped connection counts as Disconnected or ConnectionError.
 * publish and subscribe act only while a manager exists and the state is Connected, and a
 * Connected transition seen while a tracker is set launches a follow-up task on the router's IoT
 * dispatcher.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Result;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager;
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos;

import java.util.LinkedHashSet;
import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;

/**
 * MQTT client over AWSIotMqttManager. It maps the manager's status callbacks onto MqttConnectionState
 * and reports changes while connectionTracker is set.
 */
public final class AwsIotMqttClient implements MqttClient, AWSIotMqttClientStatusCallback {

    public final LabeledValue config;
    public final S3Config factory;
    public final String endpoint;
    /**
     * Insertion-ordered topic set, emptied when disconnect finds nothing to stop.
     */
    public final LinkedHashSet pendingTopics;
    /**
     * Built once around this client and passed as the last argument of the subscribeToTopic call.
     */
    public final MqttMessageCallback statusCallback;
    /** The handler of the messages of the subscribed topics: (client id, message) -> Unit (IotMqttRouter.onMessage). */
    public final Function2 onMessage;

    /**
     * Starts as Unknown; after construction it is written only through setConnectionState, so
     * change detection sees every transition.
     */
    public MqttConnectionState connectionState;
    /**
     * While null, state changes are stored without logging or launching; connect sets it to
     * IotMqttRouter.INSTANCE and an ignored disconnect clears it.
     */
    public IotMqttRouter connectionTracker;
    /**
     * Replaced by each real connect and never reset to null here, so publish and subscribe also
     * check connectionState.
     */
    public AWSIotMqttManager mqttManager;
    /**
     * True while a disconnect was requested by this client, so the resulting dropped status maps
     * to Disconnected instead of ConnectionError.
     */
    public boolean userDisconnected;

    public AwsIotMqttClient(LabeledValue config, Function2 onMessage, S3Config factory, String endpoint) {
        this.config = config;
        this.onMessage = onMessage;
        this.factory = factory;
        this.endpoint = endpoint;

        // The check is case-sensitive and accepts an endpoint containing ats anywhere; otherwise
        // the constructor logs the deprecation message and ends in an exception, so no client is
        // created.
        boolean atsEndpoint = StringsKt.contains(endpoint, "ats", false);
        if (!atsEndpoint) {
            ErrorLogHelper.log("Symantec certificates have been deprecated, Please use 'ats' endpoint.");
            throw null;
        }
        AppHelper.infoMessage(AppHelper.INSTANCE, "Init MQTT client " + config.key + ", endpoint:" + endpoint + ", region:" + config.label + ", groupId:" + config.priority, "AndroidAwsMqttClient", 2);

        this.pendingTopics = new LinkedHashSet();
        this.statusCallback = new MqttMessageCallback(this);
        // Assigned directly rather than through setConnectionState; no tracker exists yet, so
        // nothing would be reported anyway.
        this.connectionState = MqttConnectionState.Unknown;
    }

    /**
     * Connects on the IoT pool (IotMqttRouter launches it there): a fresh manager for this client
     * id and endpoint, with this client as its status callback. Moved in from the merged
     * CoroutineTaskLambda (kind 1), where the body of this call stood.
     */
    public void connect() {
        IotMqttRouter iotMqttRouter = IotMqttRouter.INSTANCE;
        AwsIotMqttClient awsIotMqttClient = this;
        String endpoint = awsIotMqttClient.endpoint;
        AppHelper appHelper = AppHelper.ZERO;
        LabeledValue labeledValue = awsIotMqttClient.config;
        AWSIotMqttManager currentManager = awsIotMqttClient.mqttManager;
        // Registering the router as tracker here means state changes from this connect on are
        // logged and a Connected transition launches the follow-up task.
        if (!Intrinsics.areEqual(awsIotMqttClient.connectionTracker, iotMqttRouter)) {
            awsIotMqttClient.connectionTracker = iotMqttRouter;
            AppHelper.infoMessage(appHelper, "[" + labeledValue + "] statusCallback changed.", "AndroidAwsMqttClient", 2);
        }
        if (currentManager != null) {
            MqttConnectionState connectionState = awsIotMqttClient.connectionState;
            // Connected or Connecting means a session is live or pending, so no second manager
            // with the same client id is started; any other state, such as ConnectionError or
            // Disconnected, falls through to a fresh connect.
            if (connectionState == MqttConnectionState.Connected || connectionState == MqttConnectionState.Connecting) {
                AppHelper.warnMessage("[" + labeledValue + "] connect skipped because state=" + connectionState + ".", 2,
                        "AndroidAwsMqttClient", null);
                return;
            }
            // The previous manager is stopped so that it does not keep reconnecting with the
            // same client id alongside the new one.
            awsIotMqttClient.userDisconnected = true;
            currentManager.disconnect();
        }
        // Reset before the new manager exists, so later drops on it are reported as
        // ConnectionError rather than as a user disconnect.
        awsIotMqttClient.userDisconnected = false;
        MqttConnectionState oldState = awsIotMqttClient.connectionState;
        AppHelper.infoMessage(appHelper,
                "[" + labeledValue + "] connect requested. cleanSession:true, endpoint:" + endpoint + ", oldState:" + oldState,
                "AndroidAwsMqttClient", 2);
        AWSIotMqttManager manager = new AWSIotMqttManager(labeledValue.key, endpoint);
        // The state is Connecting before connect() is called. mqttManager is assigned only
        // after connect() returns.
        awsIotMqttClient.setConnectionState(MqttConnectionState.Connecting);
        manager.setMaxAutoReconnectAttempts(-1);
        manager.setReconnectRetryLimits(1, 8);
        manager.setKeepAlive(20);
        // This object is the status callback, so every report from this manager flows into
        // onStatusChanged.
        manager.connect(awsIotMqttClient.factory, awsIotMqttClient);
        awsIotMqttClient.mqttManager = manager;
    }

    /**
     * Returns true only when a manager exists and the state is Connected or Connecting; that path
     * leaves the tracker, topics and manager in place, and the final state arrives later through
     * the status callback.
     */
    public boolean disconnect() {
        AWSIotMqttManager mqttManagerCopy = this.mqttManager;
        if (mqttManagerCopy != null) {
            MqttConnectionState stateCopy = this.connectionState;
            if (stateCopy == MqttConnectionState.Connected || stateCopy == MqttConnectionState.Connecting) {
                // Set before disconnect() so that the resulting status callback resolves to Disconnected
                // rather than ConnectionError.
                this.userDisconnected = true;
                AppHelper.infoMessage(AppHelper.INSTANCE, "[" + this.config + "] disconnect requested from state:" + stateCopy + ".", "AndroidAwsMqttClient", 2);
                mqttManagerCopy.disconnect();
                return true;
            }
        }
        // Nothing to stop: the tracker is dropped so later state changes go unreported, pending
        // topics are forgotten, and false tells the caller no disconnect happened.
        AppHelper appHelper = AppHelper.INSTANCE;
        MqttConnectionState stateTag = this.connectionState;
        LabeledValue tag = this.config;
        AppHelper.infoMessage(appHelper, "[" + tag + "] disconnect ignored because state:" + stateTag + ".", "AndroidAwsMqttClient", 2);
        this.connectionTracker = null;
        this.pendingTopics.clear();
        return false;
    }

    /**
     * Called by the manager for each status change. It first builds a one-line network
     * description, then either records ConnectionError when throwable is present or maps awsStatus
     * to a state; both paths log the old state, userDisconnected and the network line before
     * calling setConnectionState.
     */
    public final void onStatusChanged(AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus awsStatus, Throwable throwable) {
        AppHelper appHelper = AppHelper.INSTANCE;
        Context context = SdkContext.getContext();
        // Describes the current network for the log lines below
        String networkSnapshot;
        // The labeled block lets each early case set its own message and jump straight to the
        // logging code below.
        snapshot:
        {
            Context applicationContext;
            if (context != null && (applicationContext = context.getApplicationContext()) != null) {
                Object result;
                try {
                    Object connectivityManagerService = applicationContext.getSystemService("connectivity");
                    ConnectivityManager connectivityManager;
                    if (connectivityManagerService instanceof ConnectivityManager) {
                        connectivityManager = (ConnectivityManager) connectivityManagerService;
                    } else {
                        connectivityManager = null;
                    }
                    if (connectivityManager == null) {
                        networkSnapshot = "connectivityManager=null";
                        break snapshot;
                    }
                    Network activeNetwork = connectivityManager.getActiveNetwork();
                    if (activeNetwork == null) {
                        networkSnapshot = "activeNetwork=null";
                        break snapshot;
                    }
                    NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                    if (capabilities == null) {
                        networkSnapshot = "activeNetwork=" + activeNetwork + ", capabilities=null";
                        break snapshot;
                    }
                    result = "activeNetwork=" + activeNetwork + ", wifi=" + capabilities.hasTransport(1)
                            + ", cellular=" + capabilities.hasTransport(0) + ", ethernet="
                            + capabilities.hasTransport(3) + ", vpn=" + capabilities.hasTransport(4)
                            + ", internet=" + capabilities.hasCapability(12) + ", validated="
                            + capabilities.hasCapability(16) + ", captivePortal="
                            + capabilities.hasCapability(17) + ", notSuspended="
                            + capabilities.hasCapability(21);
                } catch (Throwable error) {
                    // Any throwable from the platform calls is kept as a Result.Failure, so the
                    // snapshot becomes an error description instead of breaking the status
                    // callback.
                    result = new Result.Failure(error);
                }
                // Example: an exception of class E with message m becomes snapshotError=E:m, while
                // a successful result is the built string itself.
                Throwable snapshotError = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                networkSnapshot = (String) (snapshotError != null
                        ? "snapshotError=" + snapshotError.getClass().getSimpleName() + ":" + snapshotError.getMessage()
                        : result);
            } else {
                networkSnapshot = "context=null";
            }
        }
        // An error overrides awsStatus: the state becomes ConnectionError whatever the status or
        // userDisconnected say.
        if (throwable != null) {
            MqttConnectionState oldState = this.connectionState;
            boolean userDisconnectedCopy = this.userDisconnected;
            ThrowableCause causeStep = new ThrowableCause();
            // The seed comes from ErrorWrapper over throwable and each next element from
            // ThrowableCause; take(3) keeps at most three descriptions joined by <-, since the
            // limit of -1 adds no cut of its own, and the full stack trace follows.
            Sequence pipeline = SequencesKt.<Throwable>generateSequence((Function0) new ErrorWrapper(throwable, 3), (Function1) causeStep);
            String reasonChain = StringFormat.concat(SequencesKt.joinToString(SequencesKt.take(pipeline, 3), " <- ", "", "", -1, "...",
                    (Function1) new ThrowableDescription()), ", stack=", ExceptionsKt.stackTraceToString(throwable));
            AppHelper.errorMessage(2, null, "[" + this.config + "] MQTT status callback failed. endpoint:" + this.endpoint + ", awsStatus:" + awsStatus + ", oldState:" + oldState + ", userDisconnected:" + userDisconnectedCopy + ", network:" + networkSnapshot + ", reason:" + reasonChain, "AndroidAwsMqttClient");
            this.setConnectionState(MqttConnectionState.ConnectionError);
        } else {
            int statusIndex;
            if (awsStatus == null) {
                statusIndex = -1;
            } else {
                statusIndex = AwsStatusSwitchMap.$SwitchMap$com$amazonaws$mobileconnectors$iot$AWSIotMqttClientStatusCallback$AWSIotMqttClientStatus[awsStatus.ordinal()];
            }
            MqttConnectionState newState;
            if (statusIndex == 1) {
                newState = MqttConnectionState.Connected;
            } else if (statusIndex == 2) {
                newState = MqttConnectionState.Connecting;
            } else if (statusIndex == 3) {
                // Index 3 is the only case that reads userDisconnected: true gives Disconnected,
                // false gives ConnectionError.
                newState = this.userDisconnected ? MqttConnectionState.Disconnected : MqttConnectionState.ConnectionError;
            } else if (statusIndex == 4) {
                newState = MqttConnectionState.Connecting;
            } else {
                // Indices outside 1 to 4, including -1 for a null status, end as Unknown.
                newState = MqttConnectionState.Unknown;
            }
            MqttConnectionState oldState = this.connectionState;
            boolean userDisconnectedCopy = this.userDisconnected;
            AppHelper.infoMessage(appHelper, "[" + this.config + "] MQTT status callback. endpoint:" + this.endpoint + ", awsStatus:" + awsStatus + ", oldState:" + oldState
                    + ", newState:" + newState + ", userDisconnected:" + userDisconnectedCopy + ", network:" + networkSnapshot, "AndroidAwsMqttClient", 2);
            this.setConnectionState(newState);
        }
    }

    /**
     * The new state is always stored; logging and the follow-up launch happen only when the value
     * changed and a tracker is set. Example: Connecting to Connected with the router as tracker
     * logs and launches one CoroutineTask, while Connected to Connected, or any change while the
     * tracker is null, does neither.
     */
    public final void setConnectionState(MqttConnectionState newConnectionState) {
        boolean changed = this.connectionState != newConnectionState;
        MqttConnectionState oldState = this.connectionState;
        this.connectionState = newConnectionState;
        if (changed && this.connectionTracker != null) {
            Outlines.logWithTag(IotMqttRouter.class, AppHelper.INSTANCE, "MQTT Client (clientId: " + this.config.key + ") state changes from " + oldState + " to " + newConnectionState, 2);
            if (newConnectionState == MqttConnectionState.Connected) {
                // The task runs in GlobalScope on the router's IoT dispatcher, so it is not tied
                // to this client and is not awaited here.
                kotlinx.coroutines.CoroutineDispatcher dispatcher = IotMqttRouter.INSTANCE.getIotDispatcher();
                CoroutineTask task = new CoroutineTask(this, null, 3);
                BuildersKt.launch(GlobalScope.INSTANCE, dispatcher, CoroutineStart.DEFAULT, task);
            }
        }

    }

    /**
     * Sends message as IoT-message JSON to its topic with QoS 1 (replies are awaited on it). With no
     * manager, or in any state other than Connected, nothing is sent and FALSE is returned.
     */
    @Override
    public Object publish(ControlEnvelope message, Continuation continuation) {
        AWSIotMqttManager manager = this.mqttManager;
        // The boxed result is returned directly without suspending; TRUE only means publishString
        // returned without throwing.
        if (manager == null || this.connectionState != MqttConnectionState.Connected) {
            return Boolean.FALSE;
        }
        // The envelope is encoded with the router's shared Json instance, and message.topic
        // decides where it is sent.
        String json = IotMqttRouter.INSTANCE.getJson().encodeToString((KSerializer) ControlEnvelope.serializer(), message);
        manager.publishString(json, message.topic, AWSIotMqttQos.QOS1);
        return Boolean.TRUE;
    }

    public Object subscribe(String topic, MessageQos qos, Continuation continuation) {
        AWSIotMqttManager manager = this.mqttManager;
        if (manager != null && this.connectionState == MqttConnectionState.Connected) {
            CancellableContinuationImpl task = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            task.initCancellability();
            AWSIotMqttQos awsQos;
            // MessageQos goes through a switch map: index 1 becomes QOS0, index 2 becomes QOS1,
            // and any other level logs and returns null without subscribing, leaving the
            // continuation unused.
            switch (QosSwitchMap.$SwitchMap$unnamed$MessageQos[qos.ordinal()]) {
                case 1:
                    awsQos = AWSIotMqttQos.QOS0;
                    break;
                case 2:
                    awsQos = AWSIotMqttQos.QOS1;
                    break;
                default:
                    ErrorLogHelper.log("AWS IoT only supports QoS levels of 0 and 1.");
                    return null;
            }
            // The task is handed to SubscribeCallback together with the topic and QoS; its result
            // is what subscribe returns.
            manager.subscribeToTopic(topic, awsQos, new SubscribeCallback(this, topic, qos, task), this.statusCallback);
            // getResult gives the suspension marker until SubscribeCallback resumes the task, or
            // the value at once if it already has, and the caller suspends accordingly.
            return task.getResult();
        }
        // Without a manager or a Connected state, the call does not suspend and reports FALSE.
        return Boolean.FALSE;
    }
}
