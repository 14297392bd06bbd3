/*
 * Lazy log-message supplier that builds an onStartCommand line from the intent, start id and flags
 * captured at construction.
 */
package unnamed;

import android.content.Intent;

import com.netviewtech.sdk.meeting.MeetingSessionManager.VoiceCallService;
import kotlin.jvm.functions.Function0;

public final class StartCommandLogger implements Function0 {
   public final Intent intent;
   public final int startId;
   public final int flags;

   /**
    * Parameter order differs from field order: startId and flags come first, intent last.
    */
   public StartCommandLogger(int startId, int flags, Intent intent) {
      this.intent = intent;
      this.startId = startId;
      this.flags = flags;
   }

   @Override
   public final Object invoke() {
      int serviceState = VoiceCallService.serviceState;
      // For example, startId 3 and flags 0 give "onStartCommand <intent>, 3, 0".
      return "onStartCommand " + this.intent + ", " + this.startId + ", " + this.flags;
   }
}
