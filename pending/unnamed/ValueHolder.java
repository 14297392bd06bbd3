package unnamed;

import kotlin.jvm.functions.Function2;

public final class ValueHolder {
   public int value;
   public final DispatchHolder handler;
   public Function2 function;

   public ValueHolder(int value, DispatchHolder handler) {
      this.value = value;
      this.handler = handler;
   }
}
