/*
 * Saves the suspended state of DeviceBridgeHandler.unbindDevice, including a name local.
 * invokeSuspend stores the result, sets the label's top bit and calls unbindDevice again with this
 * continuation.
 */
package unnamed;

public final class LookupContinuation extends Continuation2 {
   public String name;
   public Object result;
   public int label;
   public final DeviceBridgeHandler field;

   public LookupContinuation(DeviceBridgeHandler handler, Continuation2 completion) {
      super(completion);
      this.field = handler;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return DeviceBridgeHandler.unbindDevice(this.field, null, this);
   }
}
