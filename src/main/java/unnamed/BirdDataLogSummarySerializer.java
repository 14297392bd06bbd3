/*
 * Serializes and deserializes BirdDataLogSummaryResponse with kotlinx.serialization. A static
 * descriptor names two elements, birds at index 0 and chartList at index 1. Both directions take
 * element serializers from the response's lazy serializers array at the same indices. serialize
 * writes both fields in order, while deserialize accepts elements in whatever order the decoder
 * gives them and records which ones arrived in a bit mask passed to the response constructor.
 */
package unnamed;

import kotlin.Lazy;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class BirdDataLogSummarySerializer implements ChildrenSerializer {
   public static final BirdDataLogSummarySerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   public BirdDataLogSummarySerializer() {
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      BirdDataLogSummaryResponse response = (BirdDataLogSummaryResponse) value;
      // The element indices used below must match the order of the addElement calls in the static
      // block.
      SerialDescriptor descriptor = BirdDataLogSummarySerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      Lazy[] serializers = BirdDataLogSummaryResponse.serializers;
      composite.encodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), response.birds);
      composite.encodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), response.chartList);
      composite.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] serializers = BirdDataLogSummaryResponse.serializers;
      return new KSerializer[]{(KSerializer) serializers[0].getValue(), (KSerializer) serializers[1].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = BirdDataLogSummarySerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      Lazy[] serializers = BirdDataLogSummaryResponse.serializers;
      // seen gets bit 0 when birds arrives and bit 1 when chartList arrives, so a complete input
      // ends with 3. Input with only birds yields 1, and the response constructor decides what a
      // missing field means.
      boolean decoding = true;
      int seen = 0;
      List birds = null;
      List chartList = null;

      while (decoding) {
         int index = composite.decodeElementIndex(descriptor);
         // An index of -1 is the decoder's signal that the structure has no more elements.
         if (index == -1) {
            decoding = false;
         } else if (index == 0) {
            // The previous value is passed back, so a repeated key can merge with or replace what
            // was already decoded.
            birds = (List) composite.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), birds);
            seen |= 1;
         } else if (index == 1) {
            chartList = (List) composite.decodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), chartList);
            seen |= 2;
         } else {
            // Any index other than the two declared elements is rejected rather than skipped.
            throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(descriptor);
      return new BirdDataLogSummaryResponse(seen, birds, chartList);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      INSTANCE = new BirdDataLogSummarySerializer();
      // The descriptor is created after INSTANCE because it takes the serializer as an argument.
      // The order of addElement calls fixes the indices 0 and 1, and false marks each element as
      // not optional.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.bird.BirdDataLogSummaryResponse", INSTANCE, 2);
      generated.addElement("birds", false);
      generated.addElement("chartList", false);
      descriptor = generated;
   }
}
