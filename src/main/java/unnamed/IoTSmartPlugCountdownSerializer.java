/*
 * Converts an IoTSmartPlugCountdown to and from kotlinx.serialization's structured form with two
 * optional, nullable elements: on at index 0 and time at index 1. serialize reads time before on,
 * but the indexes, not the order of those reads, link each value to its key. deserialize collects
 * the values and a presence mask, then passes all three to the countdown's constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class IoTSmartPlugCountdownSerializer implements GeneratedSerializer {
   public static final IoTSmartPlugCountdownSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   public final void serialize(Encoder encoder, Object value) {
      IoTSmartPlugCountdown countdown = (IoTSmartPlugCountdown)value;
      // getClass() dereferences the countdown, so a null value fails here with
      // NullPointerException before encoding starts.
      countdown.getClass();
      Long time = countdown.time;
      Boolean on = countdown.on;
      SerialDescriptor desc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(desc);
      // Under default settings a null value is skipped. For example, on = true with time = null
      // writes only the on element.
      if (output.shouldEncodeElementDefault(desc, 0) || on != null) {
         output.encodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, on);
      }

      if (output.shouldEncodeElementDefault(desc, 1) || time != null) {
         output.encodeNullableSerializableElement(desc, 1, LongSerializer.INSTANCE, time);
      }

      output.endStructure(desc);
   }

   public final KSerializer[] childSerializers() {
      return new KSerializer[]{(KSerializer)BuiltinSerializersKt.getNullable((KSerializer)BooleanSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)LongSerializer.INSTANCE)};
   }

   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(desc);
      boolean done = true;
      // Bit 1 marks on and bit 2 marks time, so an input that has both gives 3 and an empty input
      // gives 0.
      int bit = 0;
      Boolean on = null;
      Long time = null;

      while (done) {
         int index = input.decodeElementIndex(desc);
         switch (index) {
            case -1:
               done = false;
               break;
            case 0:
               // The value read so far is passed as the previous value, so a repeated key is
               // handled by the Boolean serializer rather than ignored.
               on = (Boolean)input.decodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, on);
               bit |= 1;
               break;
            case 1:
               time = (Long)input.decodeNullableSerializableElement(desc, 1, LongSerializer.INSTANCE, time);
               bit |= 2;
               break;
            default:
               throw new UnknownFieldException(index);
         }
      }

      input.endStructure(desc);
      // The constructor receives the mask with the values, so it can tell an absent element apart
      // from one decoded as null.
      return new IoTSmartPlugCountdown(bit, on, time);
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      IoTSmartPlugCountdownSerializer instance = new IoTSmartPlugCountdownSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.iot.packets.shadow.IoTSmartPlugCountdown", (GeneratedSerializer)instance, 2);
      // true marks each element optional, so an empty structure decodes to a countdown built with
      // mask 0 and both values null.
      serialDescriptor.addElement("on", true);
      serialDescriptor.addElement("time", true);
      descriptor = (SerialDescriptor)serialDescriptor;
   }
}
