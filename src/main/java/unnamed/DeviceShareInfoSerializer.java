/*
 * kotlinx.serialization serializer for a device share's info: a required share id string at index
 * 0 and a required expiry time in milliseconds, as a long, at index 1. serialize writes both
 * elements every time. deserialize reads them in any order until the end marker and passes a
 * presence mask along with the values to the info constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class DeviceShareInfoSerializer implements ChildrenSerializer {
   public static final DeviceShareInfoSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] serializers = new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
      return serializers;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      DeviceSharingRelationshipShareInfo info = (DeviceSharingRelationshipShareInfo) value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // Both elements are required, so there is no default check and both are always written in
      // index order.
      output.encodeStringElement(desc, 0, info.shareId);
      output.encodeLongElement(desc, 1, info.expireTimeAtMills);
      output.endStructure(desc);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      boolean reading = true;
      // These values stand when an element is absent: expiry 0 and a null share id; the mask
      // records which ones were actually read.
      long expireTimeAtMills = 0L;
      String shareId = null;
      // bit mask of the elements that were present in the input
      int seenMask = 0;

      while (reading) {
         // -1 means there are no more elements; the two elements may arrive in either order.
         int index = input.decodeElementIndex(desc);
         if (index == -1) {
            reading = false;
         } else if (index == 0) {
            shareId = input.decodeStringElement(desc, 0);
            seenMask |= 1;
         } else {
            if (index != 1) {
               throw new UnknownFieldException(index);
            }

            expireTimeAtMills = input.decodeLongElement(desc, 1);
            seenMask |= 2;
         }
      }

      input.endStructure(desc);
      // Example: both elements present give mask 1|2 = 3, and only shareId gives 1.
      return new DeviceSharingRelationshipShareInfo(seenMask, shareId, expireTimeAtMills);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      DeviceShareInfoSerializer instance = new DeviceShareInfoSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.device.DeviceSharingRelationshipShareInfo", instance, 2);
      // Both elements are registered as required (false).
      generated.addElement("shareId", false);
      generated.addElement("expireTimeAtMills", false);
      descriptor = generated;
   }
}
