package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;

/**
 * The support call's meeting listener (the meeting role that AppBridge held, with the support
 * manager as its delegate): each callback sends {"event", "data"} to the support manager's meeting
 * event channel (CoroutineStateMachine3 kind 24) without waiting for it.
 */
public final class MeetingListener {
	public final SupportManager delegate;

	public MeetingListener(SupportManager delegate) {
		this.delegate = delegate;
	}

	/**
	 * Like the other meeting callbacks, this sends a map with "event" and "data" keys through a
	 * coroutine and does not wait for it.
	 */
	public void onAttendeeLeft(AttendeeInfo attendeeInfo) {
		AppLogger.log(AppLogger.DEFAULT, Strings.format("onMeeting attendee:", attendeeInfo.id, " leaved"), null, 6);
		SupportManager appHelperHost = (SupportManager) this.delegate;
		Json jsonFormat = Json.Default;
		jsonFormat.getClass();
		Map b = MapsKt.mapOf(new Pair[] {new Pair("event", jsonFormat.encodeToJsonElement(StringSerializer.INSTANCE, "onAttendeeLeft")), new Pair("data", jsonFormat.encodeToJsonElement((KSerializer) AttendeeInfo.Companion.serializer(), attendeeInfo))});
		CoroutineStateMachine3 coroutineStateMachine3 = new CoroutineStateMachine3(appHelperHost, b, null, 24);
		BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutineStateMachine3);
	}

	public void onConnectionHealthChanged(ConnectionHealth connectionHealth) {
		connectionHealth.getClass();
		AppLogger.log(AppLogger.DEFAULT, "onConnectionHealthChanged, health:" + connectionHealth, null, 6);
		SupportManager appHelperHost = (SupportManager) this.delegate;
		Json jsonFormat = Json.Default;
		jsonFormat.getClass();
		Map b = MapsKt.mapOf(new Pair[] {new Pair("event", jsonFormat.encodeToJsonElement(StringSerializer.INSTANCE, "onConnectionHealthChanged")), new Pair("data", jsonFormat.encodeToJsonElement((KSerializer) ConnectionHealth.Companion.serializer(), connectionHealth))});
		CoroutineStateMachine3 coroutineStateMachine3 = new CoroutineStateMachine3(appHelperHost, b, null, 24);
		BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutineStateMachine3);
	}

	public void onHeadsetConnectionChanged(boolean z) {
		SupportManager appHelperHost = (SupportManager) this.delegate;
		Boolean connected = z;
		Json jsonFormat = Json.Default;
		jsonFormat.getClass();
		Map b = MapsKt.mapOf(new Pair[] {new Pair("event", jsonFormat.encodeToJsonElement(StringSerializer.INSTANCE, "onHeadsetConnectionStatusChanged")), new Pair("data", jsonFormat.encodeToJsonElement(BooleanSerializer.INSTANCE, connected))});
		CoroutineStateMachine3 coroutineStateMachine3 = new CoroutineStateMachine3(appHelperHost, b, null, 24);
		BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutineStateMachine3);
	}

	public void onAudioStatusChanged(MeetingAudioStatus meetingAudioStatus) {
		meetingAudioStatus.getClass();
		AppLogger.log(AppLogger.DEFAULT, "onMeetingAudioStatusChanged " + meetingAudioStatus, null, 6);
		SupportManager appHelperHost = (SupportManager) this.delegate;
		Json jsonFormat = Json.Default;
		jsonFormat.getClass();
		Map b = MapsKt.mapOf(new Pair[] {new Pair("event", jsonFormat.encodeToJsonElement(StringSerializer.INSTANCE, "onMeetingAudioStatusChanged")), new Pair("data", jsonFormat.encodeToJsonElement((KSerializer) MeetingAudioStatus.Companion.serializer(), meetingAudioStatus))});
		CoroutineStateMachine3 coroutineStateMachine3 = new CoroutineStateMachine3(appHelperHost, b, null, 24);
		BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutineStateMachine3);
	}

	/**
	 * Routes the meeting's audio for the outputs there are: to the headset (wired or Bluetooth)
	 * when one is connected, else to the loudspeaker, and reports whether a headset is connected.
	 * Without a route (the SDK not initialized) nothing changes.
	 */
	public void setOutput(AudioRouteState route) {
		if (route == null) {
			return;
		}
		boolean headset = route.wiredHeadset || route.bluetoothSco || route.bluetoothA2dp;
		AudioRouteManager.updateAudioState(!headset);
		onHeadsetConnectionChanged(headset);
	}
}
