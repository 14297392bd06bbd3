/*
 * Wraps an int by passing it to the EncoderHandle constructor.
 */
package unnamed;

public final class IntValueHolder extends EncoderHandle {
   public IntValueHolder(int value) {
      super(value);
   }
}
