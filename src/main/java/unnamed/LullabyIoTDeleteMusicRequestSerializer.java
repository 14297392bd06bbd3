/*
 * Converts LullabyIoTDeleteMusicRequest to and from kotlinx.serialization formats. The request has
 * three required string elements: token, username and music_id. Encoding always writes all three
 * in index order. Decoding accepts them in any order, records each one in a bitmask, and passes
 * the mask to the request's constructor. The static block creates the singleton first and then
 * builds the descriptor that refers to it.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class LullabyIoTDeleteMusicRequestSerializer implements GeneratedSerializer {
   public static final LullabyIoTDeleteMusicRequestSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public void serialize(Encoder encoder, Object value) {
      LullabyIoTDeleteMusicRequest request = (LullabyIoTDeleteMusicRequest)value;
      SerialDescriptor serialDesc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      // Every element is required, so each one is written with no check for defaults or null.
      output.encodeStringElement(serialDesc, 0, request.token);
      output.encodeStringElement(serialDesc, 1, request.username);
      output.encodeStringElement(serialDesc, 2, request.musicId);
      output.endStructure(serialDesc);
   }

   @Override
   public KSerializer[] childSerializers() {
      KSerializer stringSerializer = StringCodec.INSTANCE;
      // One string serializer is shared by all three positions, which match indices 0 to 2.
      return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDesc = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      String token = null;
      String username = null;
      String musicId = null;
      boolean reading = true;
      // Bit 1 is token, bit 2 is username and bit 4 is the music id, so complete input ends with
      // seen = 7.
      int seen = 0;

      while(reading) {
         int index = input.decodeElementIndex(serialDesc);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            token = input.decodeStringElement(serialDesc, 0);
            seen |= 1;
            break;
         case 1:
            username = input.decodeStringElement(serialDesc, 1);
            seen |= 2;
            break;
         case 2:
            musicId = input.decodeStringElement(serialDesc, 2);
            seen |= 4;
            break;
         default:
            // Any index other than -1 or 0 to 2 is rejected.
            throw new UnknownFieldException(index);
         }
      }

      input.endStructure(serialDesc);
      // The argument order differs from the element order: token comes first, then the seen mask,
      // then username and musicId.
      return new LullabyIoTDeleteMusicRequest(token, seen, username, musicId);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // The instance has to exist before the descriptor, because the builder takes it as the
      // owning serializer.
      LullabyIoTDeleteMusicRequestSerializer instance = new LullabyIoTDeleteMusicRequestSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.device.lullaby.iot.LullabyIoTDeleteMusicRequest", instance, 3);
      // false marks an element as required.
      builder.addElement("token", false);
      builder.addElement("username", false);
      // The serial key is music_id, which differs from the Java field name musicId, so encoded
      // data uses the underscored form.
      builder.addElement("music_id", false);
      descriptor = builder;
   }
}
