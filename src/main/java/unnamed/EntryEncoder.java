/*
 * Encodes a value according to a type code fixed at construction. Code 1 writes a Map.Entry into
 * the encoder context as a KEY field and a VALUE field. Every other code rejects the value with an
 * EncodeException that names its runtime class.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class EntryEncoder implements ObjectEncoder {
   public final int type;

   @Override
   public final void encode(Object value, Object context) throws IOException {
      switch(this.type) {
      case 0:
         // The message reads value's class, so value must be non-null here.
         throw new EncodeException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
      case 1:
         Map.Entry entry = (Map.Entry)value;
         EncoderContext encoderContext = (EncoderContext)context;
         encoderContext.add(FieldKey.KEY, entry.getKey());
         encoderContext.add(FieldKey.VALUE, entry.getValue());
         break;
      default:
         throw new EncodeException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
      }
   }

   public EntryEncoder(int type) {
      this.type = type;
   }
}
