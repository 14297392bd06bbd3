/*
 * Connects a PlaybackController to a method channel and an event channel whose names include
 * sdkKey. begin registers one handler object per method name. end unregisters the same ten names,
 * launches a kind-10 PlaybackControlCoroutine on the IO dispatcher and closes both thread pools.
 * Controller events are wrapped with the session id, encoded as JSON and posted from a GlobalScope
 * coroutine, so sending never blocks the caller.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.ThreadPoolDispatcherKt;
import kotlin.collections.CollectionsKt;

public final class PlaybackPlayerBridge implements Phased, PlayerHost {
    public final PlaybackController player;
    public final EventChannel eventChannel;
    public final PlayerCommandJob listRecordSliceHandler;
    public final BridgeRegistry methodChannel;
    public final PlayerCommandJob seekHandler;
    public final PlaybackControlCoroutine stopHandler;
    public final String sessionId;
    /**
     * Each handler is built once with this bridge and a kind number. The same number can mean
     * different handlers in PlayerCommandJob and PlaybackControlCoroutine, as with kind 5 in both.
     */
    public final PlayerCommandJob startReplayHandler = new PlayerCommandJob(this, null, 5);
    public final PlayerCommandJob enableSpeakerHandler = new PlayerCommandJob(this, null, 1);
    public final PlaybackControlCoroutine startRecordHandler = new PlaybackControlCoroutine(this, null, 6);
    public final PlaybackControlCoroutine stopRecordHandler = new PlaybackControlCoroutine(this, null, 9);
    public final PlaybackControlCoroutine screenshotHandler = new PlaybackControlCoroutine(this, null, 5);
    public final PlaybackControlCoroutine pauseHandler = new PlaybackControlCoroutine(this, null, 1);
    public final PlaybackControlCoroutine resumeHandler = new PlaybackControlCoroutine(this, null, 3);
    /**
     * A fixed pool of three threads per bridge, closed in end.
     */
    public final CoroutineDispatcher dispatcher;

    /**
     * player, playerOptions and rtcSettings throw NullPointerException when null. fcm is
     * dereferenced for its name, the session id (as in LivePlayerBridge).
     */
    public PlaybackPlayerBridge(DeviceInfo fcm, TextureVideoRenderer player, String sdkKey, PlaybackSourceType playerOptions, RtcSettings rtcSettings) {
        // Each of these throws NullPointerException on null before anything is built.
        player.getClass();
        playerOptions.getClass();
        rtcSettings.getClass();
        this.player = new PlaybackController(player, fcm, this, playerOptions, rtcSettings);
        this.sessionId = fcm.name;
        // The channel names embed sdkKey, so sdkKey "a1" gives "nv_sdk_playback_player_a1_method"
        // and, below, "nv_sdk_playback_player_a1_event".
        this.methodChannel = new BridgeRegistry(StringFormat.concatAll("nv_sdk_playback_player_", sdkKey, "_method"));
        this.eventChannel = new EventChannel(StringFormat.concatAll("nv_sdk_playback_player_", sdkKey, "_event"));
        this.dispatcher = ThreadPoolDispatcherKt.newFixedThreadPoolContext(3, "netvue.fkbridge.playback-player-".concat(sdkKey));
        this.stopHandler = new PlaybackControlCoroutine(this, null, 8);
        this.seekHandler = new PlayerCommandJob(this, null, 3);
        this.listRecordSliceHandler = new PlayerCommandJob(this, null, 2);
    }

    public final void postMessage(String json) {
        // Launched in GlobalScope with an empty context, so postMessage returns at once. The
        // coroutine is not cancelled by end.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineStateMachine3(this, json, null, 21));
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public EventChannel getEventChannel() {
        return eventChannel;
    }

    @Override
    public void begin() {
        // mapOf keeps insertion order, so handlers register in the listed order. A repeated key
        // would replace the earlier handler.
        for (Map.Entry entry : (Set<Map.Entry>) MapsKt.mapOf(new Pair("startReplay", this.startReplayHandler), new Pair("stop", this.stopHandler), new Pair("seek", this.seekHandler), new Pair("listRecordSlice", this.listRecordSliceHandler), new Pair("enableSpeaker", this.enableSpeakerHandler), new Pair("startRecord", this.startRecordHandler), new Pair("stopRecord", this.stopRecordHandler), new Pair("screenshot", this.screenshotHandler), new Pair("pause", this.pauseHandler), new Pair("resume", this.resumeHandler)).entrySet()) {
            String method = (String) entry.getKey();
            Function2 requestHandler = (Function2) entry.getValue();
            this.methodChannel.register(method, requestHandler);
        }
    }

    @Override
    public void end() {
        // Must name the same methods that begin registers, or a handler stays on the channel.
        for (String method : (List<String>) CollectionsKt.listOf(new String[]{"startReplay", "stop", "listRecordSlice", "seek", "enableSpeaker", "startRecord", "stopRecord", "screenshot", "pause", "resume"})) {
            this.methodChannel.unregister(method);
        }
        // Launched and not awaited, so the kind-10 work may still be running while the pools below
        // are closed.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new PlaybackControlCoroutine(this, null, 10));
        // The session ends here (freePlayer drops the bridge), so the controller's pool and this
        // bridge's own close with it.
        this.player.getDispatcher().close();
        ((ExecutorCoroutineDispatcher) this.dispatcher).close();
    }

    @Override
    public void sendEvent(BaseController msg, PermissionPolicy command) {
        Json json = Json.Default;
        // The request carries the session id taken from the DeviceInfo name at construction.
        PlayerMessageRequest request = new PlayerMessageRequest(this.sessionId, command);
        json.getClass();
        // Encoded with Json.Default and handed to postMessage, so the event is delivered
        // asynchronously.
        postMessage(json.encodeToString((KSerializer) PlayerMessageRequest.Companion.serializer(), request));
    }
}
