/*
 * A mutable holder that pairs an int value with a PesPacket handler and a function that is
 * assigned after construction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ValueHolder {
   public int value;
   public final PesPacket handler;
   public Function2 function;

   public ValueHolder(int value, PesPacket handler) {
      this.value = value;
      this.handler = handler;
   }
}
