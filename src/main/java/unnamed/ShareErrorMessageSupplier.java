/*
 * Deferred builder of an error log message for share and approval operations. rejectType picks the
 * wording. Each message combines the share id, the target number and the error's full stack trace.
 * Nothing is formatted, including the stack trace, until invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.ExceptionsKt;

public final class ShareErrorMessageSupplier implements Function0 {
   public final String $targetNumber;
   public final String $shareId;
   public final TimerException $error;
   public final int $rejectType;

   /**
    * The constructor takes shareId before targetNumber, unlike the field order. Swapping those two
    * arguments swaps them in the message.
    */
   public ShareErrorMessageSupplier(String shareId, String targetNumber, TimerException error, int rejectType) {
      this.$rejectType = rejectType;
      this.$shareId = shareId;
      this.$targetNumber = targetNumber;
      this.$error = error;
   }

   @Override
   public final Object invoke() {
      String errorDetail;
      StringBuilder builder;
      Object message;
      // Cases 0 to 6 each choose a fixed phrase; any other value, negative ones included, falls to
      // the request-share message. Type 5 with shareId s and target t passes s, the
      // disable-relationship phrase, t and the trace, in that order.
      switch(this.$rejectType) {
      case 0:
         message = Strings.concat(this.$shareId, "", this.$targetNumber, ", error: ", ExceptionsKt.stackTraceToString(this.$error));
         break;
      case 1:
         errorDetail = ExceptionsKt.stackTraceToString(this.$error);
         builder = StringConcat.builder("get shareId for ", this.$shareId, " error(", this.$targetNumber, "): ").append(errorDetail);
         message = builder.toString();
         break;
      case 2:
         message = Strings.concat(this.$shareId, " enable relationship error(", this.$targetNumber, "): ", ExceptionsKt.stackTraceToString(this.$error));
         break;
      case 3:
         errorDetail = ExceptionsKt.stackTraceToString(this.$error);
         builder = StringConcat.builder("reject approval (", this.$shareId, ") error(", this.$targetNumber, "): ").append(errorDetail);
         message = builder.toString();
         break;
      case 4:
         errorDetail = ExceptionsKt.stackTraceToString(this.$error);
         builder = StringConcat.builder("accept approval (", this.$shareId, ") error(", this.$targetNumber, "): ").append(errorDetail);
         message = builder.toString();
         break;
      case 5:
         message = Strings.concat(this.$shareId, " disable relationship error(", this.$targetNumber, "): ", ExceptionsKt.stackTraceToString(this.$error));
         break;
      case 6:
         message = Strings.concat(this.$shareId, " delete relationship error(", this.$targetNumber, "): ", ExceptionsKt.stackTraceToString(this.$error));
         break;
      default:
         errorDetail = ExceptionsKt.stackTraceToString(this.$error);
         builder = StringConcat.builder("request share(", this.$shareId, ") error(", this.$targetNumber, "): ").append(errorDetail);
         message = builder.toString();
      }

      return message;
   }
}
