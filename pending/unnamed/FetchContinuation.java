/*
 * Holds the suspended state of DeviceInfoProvider.updateDeviceInfo: its label, the last result and
 * the locals saved across suspension.
 */
package unnamed;

public final class FetchContinuation extends Continuation2 {
   public Object result;
   public int label;
   public final DeviceInfoProvider field;
   public String region;
   public String group;
   public String key;
   public Integer count;
   public DeviceInfo device;

   public FetchContinuation(DeviceInfoProvider provider, Continuation2 completion) {
      super(completion);
      this.field = provider;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the top bit of label marks this call as a resumption of the saved state.
      this.label |= Integer.MIN_VALUE;
      return this.field.updateDeviceInfo(null, null, this);
   }
}
