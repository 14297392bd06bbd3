/*
 * Serializer that writes and reads a login response as nine elements in fixed index order: user
 * id, username, local endpoint, region, icon bucket, icon, nick name, token and refresh token.
 * Only icon and nickName are optional in the descriptor, and they are the only nullable entries in
 * childSerializers. serialize writes all nine elements on every call. deserialize records each
 * element it reads as a bit in a mask, which it passes with the values to the UserLoginResponseV2
 * constructor.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class UserLoginResponseV2Serializer implements ChildrenSerializer {
   public static final UserLoginResponseV2Serializer INSTANCE = new UserLoginResponseV2Serializer();
   /**
    * Built once in the static block; serialize, deserialize and getDescriptor all use this same
    * instance.
    */
   private static final SerialDescriptor descriptor;

   static {
      // The element count 9 must match the addElement calls, the childSerializers array and the
      // indexes used in serialize and deserialize.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.users.UserLoginResponseV2", INSTANCE, 9);
      generated.addElement("userId", false);
      generated.addElement("username", false);
      generated.addElement("localEndpoint", false);
      generated.addElement("region", false);
      generated.addElement("iconBucket", false);
      // true marks an optional element. Only icon and nickName are optional, so the required
      // elements map to mask bits 0x19F, which is 1 + 2 + 4 + 8 + 16 + 128 + 256.
      generated.addElement("icon", true);
      generated.addElement("nickName", true);
      generated.addElement("token", false);
      generated.addElement("refreshToken", false);
      descriptor = generated;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      UserLoginResponseV2 response = (UserLoginResponseV2) value;
      SerialDescriptor descriptor = UserLoginResponseV2Serializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // Elements are encoded in index order 0 to 8 with no default check, so the optional fields
      // are written as well.
      output.encodeIntElement(descriptor, 0, response.userId);
      output.encodeStringElement(descriptor, 1, response.username);
      output.encodeStringElement(descriptor, 2, response.localEndpoint);
      output.encodeStringElement(descriptor, 3, response.region);
      output.encodeStringElement(descriptor, 4, response.iconBucket);
      StringSerializer strings = StringSerializer.INSTANCE;
      // icon and nickName go through the nullable serializable path because they may be null; the
      // other strings use encodeStringElement.
      output.encodeNullableSerializableElement(descriptor, 5, strings, response.icon);
      output.encodeNullableSerializableElement(descriptor, 6, strings, response.nickName);
      output.encodeStringElement(descriptor, 7, response.token);
      output.encodeStringElement(descriptor, 8, response.refreshToken);
      output.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer strings = StringSerializer.INSTANCE;
      // getNullable wraps the string serializer so that indexes 5 and 6 accept null values.
      KSerializer nullableIcon = BuiltinSerializersKt.getNullable(strings);
      KSerializer nullableNickName = BuiltinSerializersKt.getNullable(strings);
      return new KSerializer[]{IntSerializer.INSTANCE, strings, strings, strings, strings, nullableIcon, nullableNickName, strings, strings};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = UserLoginResponseV2Serializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      boolean reading = true;
      // bit mask of the elements that were present
      int seenMask = 0;
      // Fields that are never read keep these starting values: 0 for userId and null for the
      // strings.
      int userId = 0;
      String username = null;
      String localEndpoint = null;
      String region = null;
      String iconBucket = null;
      String icon = null;
      String nickName = null;
      String token = null;
      String refreshToken = null;
      while (reading) {
         // Elements may arrive in any order. -1 ends the loop, and each index from 0 to 8 sets bit
         // 1 << index.
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
         case -1:
            reading = false;
            continue;
         case 0:
            userId = input.decodeIntElement(descriptor, 0);
            seenMask |= 1;
            continue;
         case 1:
            username = input.decodeStringElement(descriptor, 1);
            seenMask |= 2;
            continue;
         case 2:
            localEndpoint = input.decodeStringElement(descriptor, 2);
            seenMask |= 4;
            continue;
         case 3:
            region = input.decodeStringElement(descriptor, 3);
            seenMask |= 8;
            continue;
         case 4:
            iconBucket = input.decodeStringElement(descriptor, 4);
            seenMask |= 0x10;
            continue;
         case 5:
            // The current icon value is passed as the previous value, as the decoder API allows
            // when an element repeats.
            icon = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, icon);
            seenMask |= 0x20;
            continue;
         case 6:
            nickName = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, nickName);
            seenMask |= 0x40;
            continue;
         case 7:
            token = input.decodeStringElement(descriptor, 7);
            seenMask |= 0x80;
            continue;
         case 8:
            refreshToken = input.decodeStringElement(descriptor, 8);
            seenMask |= 0x100;
            continue;
         default:
            // Any index above 8 aborts decoding with UnknownFieldException before endStructure is
            // called.
            throw new UnknownFieldException(index);
         }
      }
      input.endStructure(descriptor);
      // Example: a payload without icon and nickName gives mask 0x19F, and both fields stay null.
      return new UserLoginResponseV2(seenMask, userId, username, localEndpoint, region, iconBucket, icon, nickName, token, refreshToken);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
