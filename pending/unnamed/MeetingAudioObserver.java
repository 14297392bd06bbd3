/*
 * Reacts to an audio session stopping in a meeting. It logs the status code, tells the bridge that
 * meeting audio has ended and sends an onMeetingEnd event to the bridge's emitter. The event is a
 * map with the keys event and data, each holding a value written as a JSON string. Delivery runs
 * in a coroutine launched on a shared scope, so this callback returns without waiting for the
 * emitter.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Pair;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoObserver;
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatus;
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatusCode;

import java.util.Map;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;

public final class MeetingAudioObserver implements AudioVideoObserver {
   public final AppBridge bridge;

   public MeetingAudioObserver(AppBridge bridge) {
      this.bridge = bridge;
   }

   public final void handleAudioSessionStopped(MeetingSessionStatus sessionStatus) {
      AppHelper logger = AppHelper.ZERO;
      AppHelper.infoMessage$default(logger, "onAudioSessionStopped: " + sessionStatus.getStatusCode(), (String)null, 6);
      AppBridge bridge = this.bridge;
      bridge.onAudioStatusChanged(MeetingAudioStatus.ENDED);
      MeetingSessionStatusCode statusCode = sessionStatus.getStatusCode();
      // A null status code gives an empty reason, so the data value is always a JSON string,
      // possibly an empty one.
      String reason = statusCode != null ? statusCode.name() : null;
      if (reason == null) {
         reason = "";
      }

      AppHelper.infoMessage$default(logger, "onMeetingEnd reason:".concat(reason), (String)null, 6);
      EventEmitter emitter = (EventEmitter)bridge.emitter;
      Pair[] pairs = new Pair[2];
      Json json = Json.Default;
      // Both values go through the JSON tree writer with the string serializer, so the emitter
      // receives JSON values rather than raw Java strings.
      JsonValue event = JsonTreeWriter.write(json, "onMeetingEnd", StringSerializer.INSTANCE);
      JsonValue data = JsonTreeWriter.write(json, reason, StringSerializer.INSTANCE);
      pairs[0] = new Pair("event", event);
      pairs[1] = new Pair("data", data);
      Map payload = MapsKt.mapOf(pairs);
      SuspendTask task = new SuspendTask(emitter, payload, null, 24);
      // The status change above has already been made on the calling thread, but the emit runs
      // later on the coroutine, so the two are not in lockstep.
      BuildersKt.launch(AppScopes.DEFAULT, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
   }
}
