/*
 * Serializes RetentionConfig under the downloader-config serial name, mapping enabled to
 * overwriteFile, lowerBound to bufferSize, upperBound to sliceSize and strict to
 * supportMultiParts. All four elements are optional. Encoding skips any element that holds the
 * value implied by its write condition unless the encoder asks for defaults. Decoding tracks which
 * elements arrived in a bitmask that it passes to the RetentionConfig constructor. The element
 * order fixed in the static descriptor must match the indexes used in serialize, deserialize and
 * childSerializers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class HttpClientDownloaderConfigSerializer implements ChildrenSerializer {
   public static final HttpClientDownloaderConfigSerializer INSTANCE = new HttpClientDownloaderConfigSerializer();
   private static final SerialDescriptor descriptor;

   public HttpClientDownloaderConfigSerializer() {
      super();
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      RetentionConfig config = (RetentionConfig)value;
      boolean supportMultiParts = config.strict;
      Long sliceSize = config.upperBound;
      Long bufferSize = config.lowerBound;
      boolean overwriteFile = config.enabled;
      SerialDescriptor descriptor = HttpClientDownloaderConfigSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // Elements left at their default values are only written when the encoder asks for defaults.
      if (output.shouldEncodeElementDefault(descriptor, 0) || overwriteFile) {
         output.encodeBooleanElement(descriptor, 0, overwriteFile);
      }

      if (output.shouldEncodeElementDefault(descriptor, 1) || bufferSize != null) {
         output.encodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, bufferSize);
      }

      if (output.shouldEncodeElementDefault(descriptor, 2) || sliceSize != null) {
         output.encodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, sliceSize);
      }

      if (output.shouldEncodeElementDefault(descriptor, 3) || !supportMultiParts) {
         output.encodeBooleanElement(descriptor, 3, supportMultiParts);
      }

      output.endStructure(descriptor);
   }

   @Override
   public KSerializer[] childSerializers() {
      // The order matches descriptor indexes 0 to 3, and the two size elements accept null through
      // nullable Long serializers.
      return new KSerializer[]{
         BooleanSerializer.INSTANCE,
         BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
         BooleanSerializer.INSTANCE
      };
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = HttpClientDownloaderConfigSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      boolean reading = true;
      int seen = 0;
      boolean overwriteFile = false;
      // These locals start at false or null, supportMultiParts included, so only the seen bit, not
      // the value, tells a decoded element apart from an absent one.
      boolean supportMultiParts = false;
      Long bufferSize = null;
      Long sliceSize = null;

      while (reading) {
         int index = input.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        throw new UnknownFieldException(index);
                     }

                     supportMultiParts = input.decodeBooleanElement(descriptor, 3);
                     // Bits 1, 2, 4 and 8 mark elements 0 to 3, so input holding only sliceSize
                     // and supportMultiParts gives seen 12.
                     seen |= 8;
                  } else {
                     // The previous value is passed in so the decoder can merge with it if this
                     // index appears again.
                     sliceSize = (Long)input.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, sliceSize);
                     seen |= 4;
                  }
               } else {
                  bufferSize = (Long)input.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, bufferSize);
                  seen |= 2;
               }
            } else {
               overwriteFile = input.decodeBooleanElement(descriptor, 0);
               seen |= 1;
            }
         } else {
            reading = false;
         }
      }

      input.endStructure(descriptor);
      return new RetentionConfig(seen, overwriteFile, bufferSize, sliceSize, supportMultiParts);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.utils.download.HttpClientDownloaderConfig", INSTANCE, 4);
      // The true flag marks each element as optional, which lets decoding succeed when any of them
      // is missing.
      generated.addElement("overwriteFile", true);
      generated.addElement("bufferSize", true);
      generated.addElement("sliceSize", true);
      generated.addElement("supportMultiParts", true);
      descriptor = generated;
   }
}
