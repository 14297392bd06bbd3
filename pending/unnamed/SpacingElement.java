package unnamed;

public final class SpacingElement extends UnsignedFieldDirective {
   public final PaddingMode mode;

   public SpacingElement(PaddingMode mode) {
      super(FieldSpecs.NUMBER_FIELD, mode == PaddingMode.ZERO ? 2 : 1, mode == PaddingMode.SPACE ? Integer.valueOf(2) : null);
      this.mode = mode;
   }

   /**
    * Equality and hashCode use only mode, because the constructor derives every superclass
    * argument from mode.
    */
   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else {
         return obj instanceof SpacingElement && this.mode == ((SpacingElement) obj).mode;
      }
   }

   @Override
   public final int hashCode() {
      return this.mode.hashCode();
   }
}
