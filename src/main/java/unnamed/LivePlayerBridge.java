/*
 * Connects one live-player controller to a method channel and an event channel. The constructor
 * picks a dual-camera or single-camera controller, names both channels from the string argument,
 * and creates a named executor plus one handler object per remote command. begin registers twelve
 * handlers by command name and end unregisters the same twelve, then runs a teardown task on the
 * executor and closes it. Player events go out as JSON-encoded PlayerMessageRequest strings
 * through postToJs.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

public final class LivePlayerBridge
        implements Phased,
        LiveHost {
    public final BaseController player;
    public final String sessionId;
    public final BridgeRegistry methodChannel;
    public final EventChannel eventChannel;
    /**
     * Named executor that also serves as a coroutine context; end closes it once its teardown task
     * completes.
     */
    public final ExecutorDispatcher scope;
    public final LiveStreamCoroutine startLive;
    public final LiveStreamCoroutine restartLive;
    public final LiveStreamCoroutine stop;
    public final LiveStreamCoroutine changeResolution;
    public final LiveStreamCoroutine startRecord;
    public final LiveStreamCoroutine stopRecord;
    public final LiveStreamCoroutine ptzControl;
    public final LiveStreamCoroutine enableWhiteLight;
    public final LiveStreamCoroutine enableSpeaker;
    public final LiveStreamCoroutine enableMic;
    public final ScreenshotHandler screenshot;
    public final AudioOutputEnableTask enableAudioOutput;

    public LivePlayerBridge(DeviceInfo deviceInfo, TextureVideoRenderer textureVideoRenderer, TextureVideoRenderer textureVideoRenderer2, String string, RtcSettings rtcSettings) {
        String name = deviceInfo.name;
        DeviceAbility deviceAbility = deviceInfo.ability;
        BaseController baseController;
        // A missing ability object counts as single-camera.
        if (deviceAbility != null && deviceAbility.hasDualCameras) {
            // Dual-camera devices need the secondary renderer; if it is null this branch ends the
            // constructor with an exception and no bridge is built.
            if (textureVideoRenderer2 == null) {
                ErrorLogHelper.illegalState("This device has dual cameras and requires the secondaryRenderer.");
                throw null;
            }
            PeriodMatcher handler = MicPermissionChecker.INSTANCE;
            // Both controllers receive this bridge as their host along with the renderer or
            // renderers, device info and RTC settings.
            baseController = new LiveSessionController(this, deviceInfo, handler, textureVideoRenderer, textureVideoRenderer2, rtcSettings);
        } else {
            PeriodMatcher handler = MicPermissionChecker.INSTANCE;
            baseController = new LivePlayer(textureVideoRenderer, deviceInfo, this, handler, rtcSettings);
        }
        this.player = baseController;
        // sessionId is the device name, not the string argument; the channel names use the
        // argument, while the executor name and getTag use sessionId.
        this.sessionId = name;
        this.methodChannel = new BridgeRegistry(StringConcat.concat("nv_sdk_live_player_", string, "_method"));
        String eventChannelName = StringConcat.concat("nv_sdk_live_player_", string, "_event");
        this.eventChannel = new EventChannel(eventChannelName);
        // The executor name joins a fixed prefix with sessionId, so two bridges for the same
        // device name get identically named executors.
        this.scope = ThrowableUtils2.newNamedScheduledExecutor(3, "acmecam.fkbridge.liveplayer." + this.sessionId);
        // The numbers passed here are what set these handlers apart; each field is bound to a
        // command name in begin.
        this.startLive = new LiveStreamCoroutine(this, null, 7);
        this.restartLive = new LiveStreamCoroutine(this, null, 6);
        this.stop = new LiveStreamCoroutine(this, null, 9);
        this.changeResolution = new LiveStreamCoroutine(this, null, 0);
        this.startRecord = new LiveStreamCoroutine(this, null, 8);
        this.stopRecord = new LiveStreamCoroutine(this, null, 10);
        this.ptzControl = new LiveStreamCoroutine(this, null, 5);
        this.enableWhiteLight = new LiveStreamCoroutine(this, null, 3);
        this.enableSpeaker = new LiveStreamCoroutine(this, null, 2);
        this.enableMic = new LiveStreamCoroutine(this, null, 1);
        this.screenshot = new ScreenshotHandler(this, null);
        this.enableAudioOutput = new AudioOutputEnableTask(this, rtcSettings, null, 27);
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public String getTag() {
        return "LivePlayerBridge[" + sessionId + "]";
    }

    @Override
    public EventChannel getEventChannel() {
        return eventChannel;
    }

    @Override
    public ExecutorDispatcher getDispatcher() {
        return scope;
    }

    @Override
    public BaseController getRenderer() {
        return player;
    }

    /**
     * Wraps sessionId and the policy in a PlayerMessageRequest, encodes it with the default Json,
     * and posts the text.
     */
    public final void sendControllerEvent(LiveSessionController liveSessionController, PermissionPolicy permissionPolicy) {
        Json jsonFormat = Json.Default;
        PlayerMessageRequest playerMessageRequest = new PlayerMessageRequest(this.sessionId, permissionPolicy);
        this.postToJs(jsonFormat.encodeToString((KSerializer) PlayerMessageRequest.Companion.serializer(), playerMessageRequest));
    }

    public final void postToJs(String string) {
        // Runs on GlobalScope with an empty context, so it uses the default dispatcher rather than
        // the bridge's executor and is not cancelled by end.
        CoroutineStateMachine3 task = new CoroutineStateMachine3(this, string, null, 21);
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
    }

    @Override
    public final void begin() {
        // Registers twelve command names; the list in end must name exactly the same twelve or
        // stale handlers stay registered.
        for (Map.Entry entry : (Set<Map.Entry>) MapsKt.mapOf(new Pair("startLive", this.startLive), new Pair("restartLive", this.restartLive),
                new Pair("stop", this.stop), new Pair("startRecord", this.startRecord), new Pair("stopRecord", this.stopRecord), new Pair("changeResolution", this.changeResolution),
                new Pair("ptzControl", this.ptzControl), new Pair("enableWhiteLight", this.enableWhiteLight), new Pair("enableSpeaker", this.enableSpeaker),
                new Pair("screenshot", this.screenshot), new Pair("enableMic", this.enableMic), new Pair("enableAudioOutput", this.enableAudioOutput)).entrySet()) {
            String key = (String) entry.getKey();
            Function2 value = (Function2) entry.getValue();
            this.methodChannel.register(key, value);
        }
    }

    @Override
    public final void end() {
        for (String string : (List<String>) CollectionsKt.listOf(new String[]{"startLive", "restartLive", "stop", "startRecord",
                "stopRecord", "changeResolution", "ptzControl", "enableWhiteLight", "enableSpeaker", "screenshot",
                "enableMic", "enableAudioOutput"})) {
            this.methodChannel.unregister(string);
        }
        // Handlers are removed before this task starts, so no new method calls reach the player
        // while it runs. The bridge's executor closes once it is over: freePlayer drops the bridge.
        CoroutineTask task = new CoroutineTask(this, null, 25);
        // invokeOnCompletion fires on normal finish, failure or cancellation, so the executor is
        // closed in every case, and only after the teardown task has used it.
        BuildersKt.launch(GlobalScope.INSTANCE, this.scope, CoroutineStart.DEFAULT, task).invokeOnCompletion(cause -> {
            this.scope.close();
            return Unit.INSTANCE;
        });
    }

    /**
     * Same message shape as sendControllerEvent: sessionId plus the policy, JSON-encoded and
     * posted.
     */
    @Override
    public final void sendEvent(BaseController baseController, PermissionPolicy permissionPolicy) {
        Json jsonFormat = Json.Default;
        PlayerMessageRequest playerMessageRequest = new PlayerMessageRequest(this.sessionId, permissionPolicy);
        this.postToJs(jsonFormat.encodeToString((KSerializer) PlayerMessageRequest.Companion.serializer(), playerMessageRequest));
    }
}
