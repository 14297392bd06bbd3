/*
 * Wraps a MethodChannel.Result as a function reference to its success method. equals and hashCode
 * both build a fresh reference and delegate to it, which keeps the two consistent with each other.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;
import kotlin.jvm.internal.FunctionBase;

public final class FunctionAdapter implements FunctionReferenceSource {
   public final MethodChannel.Result target;

   public FunctionAdapter(MethodChannel.Result target) {
      this.target = target;
   }

   @Override
   public final FunctionBase createFunctionReference() {
      // The arguments give arity 1, the receiver, the owning class, the method name and its JVM
      // signature, matching success taking one Object.
      return new ReceiverBoundReference(1, this.target, ResultCallback2.class, "success", "success(Ljava/lang/Object;)V", 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof FunctionAdapter) {
         return this.createFunctionReference().equals(((FunctionReferenceSource) other).createFunctionReference());
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.createFunctionReference().hashCode();
   }
}
