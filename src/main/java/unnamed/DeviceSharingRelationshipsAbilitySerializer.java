/*
 * Serializes DeviceSharingRelationshipsAbility with kotlinx serialization as a structure of four
 * booleans at indices 0 to 3. serialize always writes all four. deserialize reads elements in
 * whatever order the decoder yields them, records each index it sees as a bit in a mask, and
 * passes the mask and values to the constructor. INSTANCE and the shared descriptor are built once
 * in the static block.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class DeviceSharingRelationshipsAbilitySerializer implements GeneratedSerializer {
   public static final DeviceSharingRelationshipsAbilitySerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final void serialize(Encoder encoder, Object value) {
      DeviceSharingRelationshipsAbility re = (DeviceSharingRelationshipsAbility)value;
      // Throws NullPointerException for a null value before any structure is begun.
      re.getClass();
      SerialDescriptor desc = DeviceSharingRelationshipsAbilitySerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      composite.encodeBooleanElement(desc, 0, re.supportShareByQRCode);
      composite.encodeBooleanElement(desc, 1, re.supportShareByUserName);
      composite.encodeBooleanElement(desc, 2, re.supportEnable);
      composite.encodeBooleanElement(desc, 3, re.supportPermissionsManagement);
      composite.endStructure(desc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      // The order must match the element indices in the descriptor.
      return new KSerializer[] {booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = DeviceSharingRelationshipsAbilitySerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      boolean reading = true;
      // Bit n is set when index n was read; for example, reading only indices 0 and 2 gives 1 | 4
      // = 5.
      int mask = 0;
      boolean shareByQRCode = false;
      boolean shareByUserName = false;
      boolean enable = false;
      boolean permissionsManagement = false;

      while (reading) {
         int index = composite.decodeElementIndex(desc);
         // -1 means no elements remain; endStructure is called only after this.
         if (index == -1) {
            reading = false;
         } else if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  if (index != 3) {
                     // Any index above 3 fails the whole decode.
                     throw new UnknownFieldException(index);
                  }

                  permissionsManagement = composite.decodeBooleanElement(desc, 3);
                  mask |= 8;
               } else {
                  enable = composite.decodeBooleanElement(desc, 2);
                  mask |= 4;
               }
            } else {
               shareByUserName = composite.decodeBooleanElement(desc, 1);
               mask |= 2;
            }
         } else {
            shareByQRCode = composite.decodeBooleanElement(desc, 0);
            mask |= 1;
         }
      }

      composite.endStructure(desc);
      // Fields that were never read stay false here; the mask tells the constructor which fields
      // were present.
      return new DeviceSharingRelationshipsAbility(mask, shareByQRCode, shareByUserName, enable, permissionsManagement);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      DeviceSharingRelationshipsAbilitySerializer instance = new DeviceSharingRelationshipsAbilitySerializer();
      INSTANCE = instance;
      // INSTANCE is assigned first because the descriptor takes the serializer instance; the
      // serial name and the element count of four must match the indices used above.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.device.DeviceSharingRelationshipsAbility", instance, 4);
      // false marks each element as not optional.
      generated.addElement("supportShareByQRCode", false);
      generated.addElement("supportShareByUserName", false);
      generated.addElement("supportEnable", false);
      generated.addElement("supportPermissionsManagement", false);
      descriptor = generated;
   }
}
