package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Encodes three string fields, all required, and all three must be present for a request to
 * decode.
 */
public final class LullabyIoTDeleteMusicRequestSerializer implements GeneratedSerializer {
   public static final LullabyIoTDeleteMusicRequestSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public void serialize(Encoder2 encoder, Object value) {
      LullabyIoTDeleteMusicRequest request = (LullabyIoTDeleteMusicRequest)value;
      SerialDescriptor serialDesc = this.getDescriptor();
      GroupEncoder output = encoder.beginGroup(serialDesc);
      // Indices 0 to 2 must match the order of fields added to the descriptor.
      output.writeStringField(serialDesc, 0, request.token);
      output.writeStringField(serialDesc, 1, request.username);
      output.writeStringField(serialDesc, 2, request.musicId);
      output.endGroup(serialDesc);
   }

   @Override
   public KSerializer[] childSerializers() {
      KSerializer stringSerializer = StringCodec.INSTANCE;
      return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
   }

   @Override
   public Object deserialize(Decoder2 decoder) {
      SerialDescriptor serialDesc = this.getDescriptor();
      GroupDecoder input = decoder.beginGroup(serialDesc);
      String token = null;
      String username = null;
      String musicId = null;
      boolean reading = true;
      int seen = 0;

      while(reading) {
         int index = input.nextFieldIndex(serialDesc);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            token = input.readStringField(serialDesc, 0);
            seen |= 1;
            break;
         case 1:
            username = input.readStringField(serialDesc, 1);
            seen |= 2;
            break;
         case 2:
            musicId = input.readStringField(serialDesc, 2);
            seen |= 4;
            break;
         default:
            throw new UnknownFieldException(index);
         }
      }

      input.endGroup(serialDesc);
      // The constructor takes seen as its second argument, after token, which differs from the
      // field order.
      return new LullabyIoTDeleteMusicRequest(token, seen, username, musicId);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // INSTANCE is assigned before the builder is created because the builder receives that
      // instance.
      LullabyIoTDeleteMusicRequestSerializer instance = new LullabyIoTDeleteMusicRequestSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.device.lullaby.iot.LullabyIoTDeleteMusicRequest", instance, 3);
      builder.addElement("token", false);
      builder.addElement("username", false);
      // The serialized name is music_id, while the Java field is named musicId.
      builder.addElement("music_id", false);
      descriptor = builder;
   }
}
