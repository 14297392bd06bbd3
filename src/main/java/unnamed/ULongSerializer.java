/*
 * Serializes unsigned longs by delegating both directions to the library's built-in ULong
 * serializer, while reporting its own descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ULongSerializer implements KSerializer {
   public static final ULongSerializer INSTANCE = new ULongSerializer();
   public static final InlineClassDescriptor descriptor;

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ((KSerializer) kotlinx.serialization.internal.ULongSerializer.INSTANCE).serialize(encoder, value);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      return ((KSerializer) kotlinx.serialization.internal.ULongSerializer.INSTANCE).deserialize(decoder);
   }

   static {
      // The descriptor is an inline-class descriptor named kotlin.ULong over the long serializer,
      // so formats see the value as a wrapped long.
      descriptor = InlineDescriptors.create(LongSerializer.INSTANCE, "kotlin.ULong");
   }
}
