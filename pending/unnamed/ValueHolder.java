package unnamed;

public final class ValueHolder {
   public int value;
   public final DispatchHolder handler;

   public ValueHolder(int value, DispatchHolder handler) {
      this.value = value;
      this.handler = handler;
   }
}
