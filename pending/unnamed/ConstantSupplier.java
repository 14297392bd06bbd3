/*
 * Hands back a fixed object: supply ignores its context and returns params, while invoke, as a
 * success listener, discards what it receives. The three-argument constructor always sets mode to
 * 2 and keeps only description.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ConstantSupplier implements ValueSupplier, OnSuccessListener {
   public final int mode;
   public final Object params;
   
   public ConstantSupplier(ValueOrigin sdp, Object description, long observer) {
      this.mode = 2;
      this.params = description;
   }
   
   @Override
   public Object supply(SupplyContext context) {
      int mode = this.mode;
      return this.params;
   }
   
   @Override
   public void invoke(Object function) {
      // The value is ignored.
   }
   
   public ConstantSupplier(Object value, int mode) {
      this.mode = mode;
      this.params = value;
   }
}
