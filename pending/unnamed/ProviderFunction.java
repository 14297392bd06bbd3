/*
 * Supplies a value chosen by kind: kind 0 reads value from the holder's current ProviderState, and
 * any other kind, negative included, builds a new object from holder.source through
 * ProviderUtils.create on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderFunction implements Function0 {
   public final int kind;
   public final ProviderHolder holder;

   public ProviderFunction(ProviderHolder holder, int kind) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return ((ProviderState)this.holder.state.getValue()).value;
      default:
         return ProviderUtils.create(this.holder.source);
      }
   }
}
