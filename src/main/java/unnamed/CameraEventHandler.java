/*
 * Runs as a suspend lambda with two behaviours chosen by mode: mode 0, set by the first
 * constructor, logs a snapshot result with uid, file, size and error code; mode 1, set by the
 * second, logs a video size change with source type, uid, size and rotation. Both constructors
 * fill the same fields, with source holding either the file path or the VideoSourceType and error
 * holding either the error code or the rotation. create builds a fresh copy with the same mode for
 * a new continuation, and invoke runs that copy's invokeSuspend. Each branch logs to rtc.log and,
 * when rtc.handler is set, also to the handler session's logger, returning Unit then and null
 * otherwise.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class CameraEventHandler extends SuspendLambda implements ConfigBlock {
   public final int mode;
   public final AgoraRtcEngineHolder rtc;
   public final int uid;
   /**
    * Holds a String file path in mode 0 and a VideoSourceType in mode 1; create and invokeSuspend
    * cast it according to mode.
    */
   public final Object source;
   public final int width;
   public final int height;
   /**
    * Error code in mode 0, rotation in mode 1.
    */
   public final int error;
   
   public CameraEventHandler(AgoraRtcEngineHolder rtc, int uid, String file, int width, int height, int error, Continuation continuation) {
      // Arity 1: the lambda's only parameter is the continuation.
      super(1, continuation);
      this.mode = 0;
      this.rtc = rtc;
      this.uid = uid;
      this.source = file;
      this.width = width;
      this.height = height;
      this.error = error;
   }
   
   public CameraEventHandler(AgoraRtcEngineHolder rtc, VideoSourceType videoSourceType, int uid, int width, int height, int rotation, Continuation continuation) {
      super(1, continuation);
      this.mode = 1;
      this.rtc = rtc;
      this.source = videoSourceType;
      this.uid = uid;
      this.width = width;
      this.height = height;
      this.error = rotation;
   }
   
   @Override
   public final Continuation create(Continuation completion) {
      // Any mode other than 0 takes the default branch and is rebuilt through the VideoSourceType
      // constructor, which sets mode to 1.
      switch(this.mode) {
      case 0:
         return new CameraEventHandler(this.rtc, this.uid, (String) this.source, this.width, this.height, this.error, completion);
      default:
         return new CameraEventHandler(this.rtc, (VideoSourceType) this.source, this.uid, this.width, this.height, this.error, completion);
      }
   }
   
   @Override
   public final Object invoke(Object p1) {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      Continuation completion = (Continuation) p1;
      switch(mode) {
      case 0:
         // A copy bound to the given continuation is built and run with Unit as its incoming
         // result, so this instance itself is never resumed.
         return ((CameraEventHandler) this.create(completion)).invokeSuspend(unit);
      default:
         return ((CameraEventHandler) this.create(completion)).invokeSuspend(unit);
      }
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      Integer noType = null;
      int error = this.error;
      int height = this.height;
      int width = this.width;
      int uid = this.uid;
      Object source = this.source;
      AgoraRtcEngineHolder rtc = this.rtc;
      switch(mode) {
      case 0: {
         Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
         // A failed incoming result is rethrown here, before anything is logged.
         ResultKt.throwOnFailure(result);
         BillingLogger log = rtc.log;
         String file = (String) source;
         StringBuilder builder = Strings.builder(uid, "Snapshot taken: uid:", ", file=", file, ", size=");
         Strings.appendAll(builder, width, "x", height, ", err=");
         BillingLogger.input(log, builder.append(error).toString());
         AgoraPlaySourceRef handler = rtc.handler;
         if (handler != null) {
            // The boolean argument is true only when error is 0.
            ChannelConfig2 info = new ChannelConfig2(file, width, height, error == 0);
            BillingLogger.error(((Session) handler.session).logger, "Failed to snapshot: callback is null! info=" + info + ".");
         } else {
            // Returning null instead of Unit lets a caller tell that no handler was present.
            unit = null;
         }
         return unit;
      }
      default: {
         Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
         ResultKt.throwOnFailure(result);
         BillingLogger log = rtc.log;
         VideoSourceType sourceType = (VideoSourceType) source;
         StringBuilder builder = new StringBuilder("Video size changed: src=");
         builder.append(sourceType);
         builder.append(", uid:");
         builder.append(uid);
         builder.append(", size:");
         Strings.appendAll(builder, width, "x", height, ", rotation:");
         BillingLogger.input(log, builder.append(error).toString());
         AgoraPlaySourceRef handler = rtc.handler;
         if (handler != null) {
            BillingLogger logger = ((Session) handler.session).logger;
            // A null source type logs null for both the name and the numeric type.
            String name = sourceType != null ? sourceType.name() : null;
            Integer type = sourceType != null ? Integer.valueOf(sourceType.getType()) : noType;
            StringBuilder message = new StringBuilder("on video size changed: src:");
            message.append(name);
            message.append("(");
            message.append(type);
            message.append("), size:");
            Strings.appendAll(message, width, "x", height, ", rotation:");
            BillingLogger.input(logger, message.append(error).append(", ").toString());
         } else {
            unit = null;
         }
         return unit;
      }
      }
   }
}
