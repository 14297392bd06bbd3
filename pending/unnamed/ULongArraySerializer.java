/*
 * Serializes ULongValues, which wrap a long[], one element at a time as inline
 * kotlinx.serialization elements, with PrimitiveArrayCodec calling these hooks. Decoding goes
 * through a ULongBuffer: toBuilder seeds it from an existing array, and each readElement call
 * appends one decoded long. Encoding gets the element count from collectionSize, and writeContent
 * then writes the first size entries.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class ULongArraySerializer extends PrimitiveArrayCodec {

   /**
    * Shared instance whose element serializer is ULongSerializer.INSTANCE.
    */
   public static final ULongArraySerializer DEFAULT = new ULongArraySerializer(ULongSerializer.INSTANCE);


   public ULongArraySerializer(KSerializer elementSerializer) {
      super(elementSerializer);
   }

   @Override
   public final int collectionSize(Object array) {
      return ((ULongValues)array).storage.length;
   }

   @Override
   public final void readElement(CompositeDecoder decoder, int index, Object builder) {
      ULongBuffer buffer = (ULongBuffer)builder;
      buffer.getClass();
      long value = decoder.decodeInlineElement(descriptor, index).decodeLong();
      // ensureRoom is called before the write, so the store at position has space; position then
      // advances by one.
      ArrayBuilders.ensureRoom(buffer);
      buffer.values[buffer.position++] = value;
   }

   @Override
   public final Object toBuilder(Object array) {
      long[] storage = ((ULongValues)array).storage;
      ULongBuffer buffer = new ULongBuffer();
      // The buffer starts on the same array, with position at its full length, so decoded values
      // append after the existing ones.
      buffer.values = storage;
      buffer.position = storage.length;
      buffer.ensureCapacity(10);
      return buffer;
   }

   @Override
   public final Object empty() {
      long[] storage = new long[0];
      return new ULongValues(storage);
   }

   @Override
   public final void writeContent(CompositeEncoder encoder, Object array, int size) {
      long[] storage = ((ULongValues)array).storage;
      encoder.getClass();

      // Only indices below size are written, and size comes from the caller rather than from
      // storage.length.
      for(int index = 0; index < size; ++index) {
         encoder.encodeInlineElement(descriptor, index).encodeLong(storage[index]);
      }
   }
}
