/*
 * Serializes CoverImageMeta under the serial name ImageMetaData with kotlinx serialization, as
 * four nullable Integers: width, height, sensorId and frameRate at indices 0 to 3, all optional.
 * serialize writes an element only when it is non-null or the format asks for defaults.
 * deserialize reads the elements present in any order, builds a presence mask, and passes it with
 * the values to the constructor.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ImageMetaDataSerializer implements GeneratedSerializer {
   public static final ImageMetaDataSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final void serialize(Encoder encoder, Object value) {
      CoverImageMeta re = (CoverImageMeta)value;
      // Throws NullPointerException on a null value before the structure is begun.
      re.getClass();
      Integer frameRate = re.frameRate;
      Integer sensorId = re.sensorId;
      Integer height = re.height;
      Integer width = re.width;
      SerialDescriptor desc = ImageMetaDataSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // A null width is left out unless shouldEncodeElementDefault says defaults must be written,
      // in which case it is written as null.
      if (composite.shouldEncodeElementDefault(desc, 0) || width != null) {
         composite.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, width);
      }

      if (composite.shouldEncodeElementDefault(desc, 1) || height != null) {
         composite.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, height);
      }

      if (composite.shouldEncodeElementDefault(desc, 2) || sensorId != null) {
         composite.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, sensorId);
      }

      if (composite.shouldEncodeElementDefault(desc, 3) || frameRate != null) {
         composite.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, frameRate);
      }

      composite.endStructure(desc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      // Each element uses the nullable wrapper so that a null can be both written and read.
      return new KSerializer[] {BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = ImageMetaDataSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      boolean reading = true;
      // Bit n marks index n as present; for example, reading only width and frameRate gives 1 | 8
      // = 9.
      int mask = 0;
      // Missing elements stay null, and the mask tells the constructor they were absent.
      Integer width = null;
      Integer height = null;
      Integer sensorId = null;
      Integer frameRate = null;

      while (reading) {
         int index = composite.decodeElementIndex(desc);
         if (index == -1) {
            reading = false;
         } else if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  if (index != 3) {
                     // Any index above 3 ends the decode with UnknownFieldException.
                     throw new UnknownFieldException(index);
                  }

                  // A repeated index overwrites the earlier value and sets the same bit again.
                  frameRate = (Integer)composite.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, frameRate);
                  mask |= 8;
               } else {
                  sensorId = (Integer)composite.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, sensorId);
                  mask |= 4;
               }
            } else {
               height = (Integer)composite.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, height);
               mask |= 2;
            }
         } else {
            width = (Integer)composite.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, width);
            mask |= 1;
         }
      }

      composite.endStructure(desc);
      return new CoverImageMeta(mask, width, height, sensorId, frameRate);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      ImageMetaDataSerializer instance = new ImageMetaDataSerializer();
      INSTANCE = instance;
      // Built after INSTANCE is set because the descriptor takes the serializer; the serial name
      // differs from the class name CoverImageMeta.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.event.ImageMetaData", instance, 4);
      // true marks each element optional, so the input may omit any of them.
      generated.addElement("width", true);
      generated.addElement("height", true);
      generated.addElement("sensorId", true);
      generated.addElement("frameRate", true);
      descriptor = generated;
   }
}
