/*
 * A kotlinx.serialization serializer for AudioSessionEvent, which holds six boolean audio-session
 * flags. The descriptor lists the flags in a fixed order, and each flag's position in it is the
 * element index used by both serialize and deserialize. serialize writes all six flags in that
 * order. deserialize accepts elements in whatever order the decoder yields them, records each one
 * it reads in a bit mask, and passes that mask to the AudioSessionEvent constructor along with the
 * values.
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

public final class AudioSessionEventSerializer implements GeneratedSerializer {
   public static final AudioSessionEventSerializer INSTANCE = new AudioSessionEventSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The element count of 6 must match the six addElement calls below, and the serial name
      // identifies the type in encoded form.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.flutter.player.AudioSessionEvent", INSTANCE, 6);
      // The false argument marks each element as not optional.
      generated.addElement("activated", false);
      generated.addElement("interrupted", false);
      generated.addElement("isEarCloseToProximitySensor", false);
      generated.addElement("isHeadsetConnected", false);
      generated.addElement("isSpeakerPhoneOn", false);
      generated.addElement("recording", false);
      descriptor = generated;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      AudioSessionEvent event = (AudioSessionEvent) value;
      SerialDescriptor descriptor = AudioSessionEventSerializer.descriptor;
      // Every flag is written, with no skipping of values, so the encoded structure always carries
      // all six elements.
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      composite.encodeBooleanElement(descriptor, 0, event.activated);
      composite.encodeBooleanElement(descriptor, 1, event.interrupted);
      composite.encodeBooleanElement(descriptor, 2, event.isEarCloseToProximitySensor);
      composite.encodeBooleanElement(descriptor, 3, event.isHeadsetConnected);
      composite.encodeBooleanElement(descriptor, 4, event.isSpeakerPhoneOn);
      composite.encodeBooleanElement(descriptor, 5, event.recording);
      composite.endStructure(descriptor);
   }

   @Override
   public KSerializer[] childSerializers() {
      // One BooleanSerializer for each element, in descriptor order.
      return new KSerializer[]{BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = AudioSessionEventSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean reading = true;
      // Bit i is set when element i is read. For example, reading only activated and recording
      // gives 1 | 32 = 33.
      int seenMask = 0;
      boolean activated = false;
      boolean interrupted = false;
      boolean earClose = false;
      boolean headsetConnected = false;
      boolean speakerPhoneOn = false;
      boolean recording = false;

      while(reading) {
         // Returns the index of the next element present in the input. The loop keeps going until
         // the end marker appears.
         int index = composite.decodeElementIndex(descriptor);
         switch(index) {
         case 0:
            activated = composite.decodeBooleanElement(descriptor, 0);
            seenMask |= 1;
            break;
         case 1:
            interrupted = composite.decodeBooleanElement(descriptor, 1);
            seenMask |= 2;
            break;
         case 2:
            earClose = composite.decodeBooleanElement(descriptor, 2);
            seenMask |= 4;
            break;
         case 3:
            headsetConnected = composite.decodeBooleanElement(descriptor, 3);
            seenMask |= 8;
            break;
         case 4:
            speakerPhoneOn = composite.decodeBooleanElement(descriptor, 4);
            seenMask |= 16;
            break;
         case 5:
            recording = composite.decodeBooleanElement(descriptor, 5);
            seenMask |= 32;
            break;
         // -1 is CompositeDecoder.DECODE_DONE, meaning no elements are left.
         case -1:
            reading = false;
            break;
         // Any index other than 0 to 5 or -1 fails with UnknownFieldException.
         default:
            throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(descriptor);
      // Flags that were never read reach the constructor as false, and their bits in seenMask are
      // clear.
      return new AudioSessionEvent(seenMask, activated, interrupted, earClose, headsetConnected, speakerPhoneOn, recording);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
