/*
 * Serializes and deserializes DevicePushFilterList with kotlinx.serialization as a structure of
 * two elements: a set of filter strings at index 0 and a boolean enabled flag at index 1. The
 * descriptor is built once in the static block, after INSTANCE exists, because static initializers
 * run in textual order. Deserialize accepts elements in any order, marks each one it reads as a
 * bit in a mask, and passes the mask, the set and the flag to the DevicePushFilterList
 * constructor.
 */
package unnamed;

import java.util.Set;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DevicePushFilterListSerializer implements GeneratedSerializer {
   private static final SerialDescriptor descriptor;
   public static final DevicePushFilterListSerializer INSTANCE = new DevicePushFilterListSerializer();

   @Override
   public final void serialize(Encoder encoder, Object obj) {
      DevicePushFilterList value = (DevicePushFilterList)obj;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      // The set serializer comes from slot 0 of DevicePushFilterList.lazySerializers and is
      // resolved on first use.
      output.encodeSerializableElement(serialDescriptor, 0, (KSerializer)DevicePushFilterList.lazySerializers[0].getValue(), value.filters);
      output.encodeBooleanElement(serialDescriptor, 1, value.enabled);
      output.endStructure(serialDescriptor);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The serializer order must match the element indexes: set at 0, BooleanSerializer at 1.
      return new KSerializer[]{(KSerializer)DevicePushFilterList.lazySerializers[0].getValue(), BooleanSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      Lazy[] serializers = DevicePushFilterList.lazySerializers;
      Set<String> filters = null;
      boolean enabled = false;
      // Bit 1 means filters was read and bit 2 means enabled was read. For example, input with
      // only enabled yields mask 2 and leaves filters null.
      int seen = 0;
      boolean reading = true;
      while(reading) {
         // An index of -1 is CompositeDecoder.DECODE_DONE.
         int index = input.decodeElementIndex(serialDescriptor);
         switch(index) {
            case -1: {
               reading = false;
               break;
            }
            case 0: {
               // The earlier set is passed as the old value if the element repeats.
               filters = (Set<String>)input.decodeSerializableElement(serialDescriptor, 0, (KSerializer)serializers[0].getValue(), (Object)filters);
               seen = seen | 1;
               break;
            }
            case 1: {
               enabled = input.decodeBooleanElement(serialDescriptor, 1);
               seen = seen | 2;
               break;
            }
            // Any index other than 0, 1 or -1 throws UnknownFieldException.
            default: {
               throw new UnknownFieldException(index);
            }
         }
      }
      input.endStructure(serialDescriptor);
      // The constructor takes the mask first, then filters and enabled.
      return new DevicePushFilterList(seen, filters, enabled);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.devices.DevicePushFilterList", INSTANCE, 2);
      // Both elements are registered as non-optional.
      generated.addElement("filters", false);
      generated.addElement("enabled", false);
      descriptor = generated;
   }
}
