/*
 * A callback run against an engine holder that only writes log lines about audio mute and video
 * state changes; kind selects which message is written.
 */
package unnamed;

import kotlin.Unit;

public final class VideoStateAction implements ConfigBlock {
   public final int kind;
   public final int uid;
   public final boolean enabled;

   public VideoStateAction(int uid, int kind, boolean enabled) {
      this.kind = kind;
      this.uid = uid;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke(Object o) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      boolean enabled = this.enabled;
      int uid = this.uid;
      AgoraRtcEngineHolder it = (AgoraRtcEngineHolder) o;
      // Kind 0 logs an audio mute change, and every other kind logs a video state change.
      switch(kind) {
      case 0:
         BillingLogger.logMessage(it.log, "User audio mute: uid:" + uid + ", muted:" + enabled);
         return unit;
      default:
         BillingLogger log = it.log;
         // uid 10000 is logged as the device, without channel details; any other uid is logged as
         // a client together with the local uid.
         if (uid == 10000) {
            LogUtils.logBoolean("Device video state: enabled=", enabled, log);
         } else {
            // Either the engine or its channelInfo may be absent; in that case myUid stays null
            // and -1 is logged in its place.
            AgoraChannel engine = it.engine;
            Integer myUid = null;
            ChannelInfoModel channelInfo;
            if (engine != null) {
               channelInfo = engine.channelInfo;
            } else {
               channelInfo = null;
            }

            if (channelInfo != null) {
               myUid = channelInfo.uid;
            }

            BillingLogger.logMessage(log, "Client video state: enabled=" + enabled + ", uid:" + uid + ", myUid=" + (myUid != null ? myUid.intValue() : -1));
         }

         return unit;
      }
   }
}
