/*
 * Deferred message producer: invoke joins the rendered error source with the exception's full
 * stack trace.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.ExceptionsKt;

public final class ErrorMessageSupplier implements Function0 {
   public final int kind;
   public final BindingError source;
   public final Exception error;

   public ErrorMessageSupplier(BindingError source, Exception error, int kind) {
      this.kind = kind;
      this.source = source;
      this.error = error;
   }

   @Override
   public final Object invoke() {
      // All four branches build the same string, so any kind, known or not, yields error(<source
      // text>): followed by the stack trace.
      switch (this.kind) {
         case 1:
            return "error(" + ErrorResultsKt.toErrorResultString(this.source) + "): " + ExceptionsKt.stackTraceToString(this.error);
         case 2:
            return "error(" + ErrorResultsKt.toErrorResultString(this.source) + "): " + ExceptionsKt.stackTraceToString(this.error);
         case 3:
            return "error(" + ErrorResultsKt.toErrorResultString(this.source) + "): " + ExceptionsKt.stackTraceToString(this.error);
         default:
            return "error(" + ErrorResultsKt.toErrorResultString(this.source) + "): " + ExceptionsKt.stackTraceToString(this.error);
      }
   }
}
