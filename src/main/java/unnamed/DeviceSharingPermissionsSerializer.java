/*
 * Converts DeviceSharingRelationshipPermissions to and from kotlinx.serialization form as six
 * nullable booleans. deserialize reads elements in whatever order the decoder reports them,
 * records each one it sees in a bit mask, and passes the mask and the values to the class's
 * constructor; serialize writes all six in index order. Both use the one descriptor built at class
 * load, and its indices 0 to 5 must match the switch cases and the write calls.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class DeviceSharingPermissionsSerializer implements ChildrenSerializer {
   public static final DeviceSharingPermissionsSerializer INSTANCE = new DeviceSharingPermissionsSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // One nullable Boolean serializer per element, in descriptor order; the array must keep six
      // entries.
      BooleanSerializer serializer = BooleanSerializer.INSTANCE;
      return new KSerializer[]{BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(serializer)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder d = decoder.beginStructure(descriptor);
      Boolean liveAndRecord = null;
      Boolean controlPtz = null;
      Boolean speakOnLive = null;
      Boolean viewEvents = null;
      Boolean viewPlaybacks = null;
      Boolean changeSettings = null;
      // Bit i is set once element i has been read; for example, reading only controlPtz and
      // viewEvents gives 2 | 8 = 10, and the mask goes to the constructor along with the values.
      int seenMask = 0;
      boolean continueDecoding = true;

      while(continueDecoding) {
         // Gives the next element index present in the input, or -1 once the structure has no more
         // elements.
         int index = d.decodeElementIndex(descriptor);
         switch(index) {
         case -1:
            continueDecoding = false;
            break;
         case 0:
            // The earlier value is passed back in, so a repeated element is decoded with the
            // previous read available.
            liveAndRecord = (Boolean)d.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, liveAndRecord);
            seenMask |= 1;
            break;
         case 1:
            controlPtz = (Boolean)d.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, controlPtz);
            seenMask |= 2;
            break;
         case 2:
            speakOnLive = (Boolean)d.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, speakOnLive);
            seenMask |= 4;
            break;
         case 3:
            viewEvents = (Boolean)d.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, viewEvents);
            seenMask |= 8;
            break;
         case 4:
            viewPlaybacks = (Boolean)d.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, viewPlaybacks);
            seenMask |= 16;
            break;
         case 5:
            changeSettings = (Boolean)d.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, changeSettings);
            seenMask |= 32;
            break;
         default:
            // An index that the descriptor does not define aborts decoding.
            throw new UnknownFieldException(index);
         }
      }

      d.endStructure(descriptor);
      // The values follow the mask in descriptor order.
      return new DeviceSharingRelationshipPermissions(seenMask, liveAndRecord, controlPtz, speakOnLive, viewEvents, viewPlaybacks, changeSettings);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      DeviceSharingRelationshipPermissions self = (DeviceSharingRelationshipPermissions) value;
      SerialDescriptor descriptor = this.getDescriptor();
      // beginStructure and endStructure must bracket every element write.
      CompositeEncoder output = encoder.beginStructure(descriptor);
      BooleanSerializer serializer = BooleanSerializer.INSTANCE;
      // Every element is written, null ones included, without asking shouldEncodeElementDefault.
      output.encodeNullableSerializableElement(descriptor, 0, serializer, self.liveAndRecord);
      output.encodeNullableSerializableElement(descriptor, 1, serializer, self.controlPtz);
      output.encodeNullableSerializableElement(descriptor, 2, serializer, self.speakOnLive);
      output.encodeNullableSerializableElement(descriptor, 3, serializer, self.viewEvents);
      output.encodeNullableSerializableElement(descriptor, 4, serializer, self.viewPlaybacks);
      output.encodeNullableSerializableElement(descriptor, 5, serializer, self.changeSettings);
      output.endStructure(descriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // Each element is registered as not optional (false), and these names are the serial names
      // used for input and output.
      PluginGeneratedSerialDescriptor var1 = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.device.DeviceSharingRelationshipPermissions", INSTANCE, 6);
      var1.addElement("liveAndRecord", false);
      var1.addElement("controlPtz", false);
      var1.addElement("speakOnLive", false);
      var1.addElement("viewEvents", false);
      var1.addElement("viewPlaybacks", false);
      var1.addElement("changeSettings", false);
      descriptor = var1;
   }
}
