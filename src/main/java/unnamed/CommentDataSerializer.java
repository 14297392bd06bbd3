/*
 * Converts CommentData objects to and from a 14-element structure with kotlinx.serialization. It
 * uses one static descriptor, and the reply-list serializer comes from
 * CommentData.childSerializers. serialize always writes the six required elements and writes the
 * optional ones only when they differ from their defaults or the format asks for defaults.
 * deserialize fills locals and a presence bitmask and passes both to CommentData's bitmask
 * constructor.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.collections.EmptyList;

public final class CommentDataSerializer implements GeneratedSerializer {
   public static final CommentDataSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      CommentDataSerializer serializer = new CommentDataSerializer();
      INSTANCE = serializer;
      // The false flags make id, username, usernameUid, content, createAt and replyCount required;
      // the other eight elements are optional.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.community.CommentData", serializer, 14);
      desc.addElement("id", false);
      desc.addElement("username", false);
      desc.addElement("usernameUid", false);
      desc.addElement("nickName", true);
      desc.addElement("avatarUrl", true);
      desc.addElement("relationType", true);
      desc.addElement("userEnabled", true);
      desc.addElement("content", false);
      desc.addElement("liked", true);
      desc.addElement("likedNumber", true);
      desc.addElement("refInfo", true);
      desc.addElement("createAt", false);
      desc.addElement("replyList", true);
      desc.addElement("replyCount", false);
      descriptor = desc;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      CommentData comment = (CommentData) value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      Lazy[] serializers = CommentData.childSerializers;
      // The optional fields are read into locals once, and the presence checks and writes below
      // use these locals.
      String commentId = comment.commentId;
      List replyList = comment.replyList;
      CommentReference refInfo = comment.refInfo;
      int likedNumber = comment.likedNumber;
      boolean liked = comment.liked;
      String userEnabled = comment.userEnabled;
      int relationType = comment.relationType;
      String avatarUrl = comment.avatarUrl;
      String nickName = comment.nickName;
      // Elements 0, 1 and 2 are required strings, so they are written without any default check.
      output.encodeStringElement(desc, 0, commentId);
      output.encodeStringElement(desc, 1, comment.username);
      output.encodeStringElement(desc, 2, comment.usernameUid);
      if (output.shouldEncodeElementDefault(desc, 3) || nickName != null) {
         output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, nickName);
      }

      if (output.shouldEncodeElementDefault(desc, 4) || avatarUrl != null) {
         output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, avatarUrl);
      }

      // Primitive optionals are compared with their zero defaults: relationType 0, liked false and
      // likedNumber 0 are omitted unless the format encodes defaults. A likedNumber of 5, for
      // example, is written, while 0 is dropped.
      if (output.shouldEncodeElementDefault(desc, 5) || relationType != 0) {
         output.encodeIntElement(desc, 5, relationType);
      }

      if (output.shouldEncodeElementDefault(desc, 6) || userEnabled != null) {
         output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, userEnabled);
      }

      output.encodeStringElement(desc, 7, comment.content);
      if (output.shouldEncodeElementDefault(desc, 8) || liked) {
         output.encodeBooleanElement(desc, 8, liked);
      }

      if (output.shouldEncodeElementDefault(desc, 9) || likedNumber != 0) {
         output.encodeIntElement(desc, 9, likedNumber);
      }

      if (output.shouldEncodeElementDefault(desc, 10) || refInfo != null) {
         // refInfo holds a CommentReference, but the element is encoded with
         // RefCommentInfoSerializer, matching the decode side.
         output.encodeNullableSerializableElement(desc, 10, RefCommentInfoSerializer.INSTANCE, refInfo);
      }

      output.encodeLongElement(desc, 11, comment.createAt);
      // Intrinsics.areEqual delegates to equals, and List equality treats any empty list as equal
      // to EmptyList, so an empty replyList of any list type is omitted.
      if (output.shouldEncodeElementDefault(desc, 12) || !Intrinsics.areEqual(replyList, EmptyList.INSTANCE)) {
         output.encodeSerializableElement(desc, 12, (KSerializer) serializers[12].getValue(), replyList);
      }

      // replyCount is required but nullable, so it is written every time, including when it is
      // null.
      output.encodeNullableSerializableElement(desc, 13, IntSerializer.INSTANCE, comment.replyCount);
      output.endStructure(desc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] serializers = CommentData.childSerializers;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      // Serializers are listed in element index order. Element 12 uses the non-nullable list
      // serializer from slot 12, while nullable elements such as 3, 4, 6, 10 and 13 are wrapped
      // with getNullable.
      return new KSerializer[]{
         stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), intSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BooleanSerializer.INSTANCE, intSerializer,
         BuiltinSerializersKt.getNullable(RefCommentInfoSerializer.INSTANCE), LongSerializer.INSTANCE, (KSerializer) serializers[12].getValue(), BuiltinSerializersKt.getNullable(intSerializer)
      };
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      Lazy[] serializers = CommentData.childSerializers;
      // Primitive locals start at 0, 0L or false, so an absent optional primitive reaches the
      // constructor as that value with its bit clear.
      long createAt = 0L;
      Integer replyCount = null;
      List replyList = null;
      boolean reading = true;
      String userEnabled = null;
      CommentReference refInfo = null;
      int seen = 0;
      String commentId = null;
      String username = null;
      String usernameUid = null;
      String nickName = null;
      String avatarUrl = null;
      int relationType = 0;
      String content = null;
      boolean liked = false;
      int likedNumber = 0;

      while (reading) {
         int index = input.decodeElementIndex(desc);
         // Here break only leaves the switch, and the loop ends when the -1 case clears reading.
         switch (index) {
         case -1:
            reading = false;
            break;
         case 0:
            commentId = input.decodeStringElement(desc, 0);
            seen |= 1;
            break;
         case 1:
            username = input.decodeStringElement(desc, 1);
            seen |= 2;
            break;
         case 2:
            usernameUid = input.decodeStringElement(desc, 2);
            seen |= 4;
            break;
         case 3:
            nickName = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, nickName);
            seen |= 8;
            break;
         case 4:
            avatarUrl = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, avatarUrl);
            seen |= 0x10;
            break;
         case 5:
            relationType = input.decodeIntElement(desc, 5);
            seen |= 0x20;
            break;
         case 6:
            userEnabled = (String) input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, userEnabled);
            seen |= 0x40;
            break;
         case 7:
            content = input.decodeStringElement(desc, 7);
            seen |= 0x80;
            break;
         case 8:
            liked = input.decodeBooleanElement(desc, 8);
            seen |= 0x100;
            break;
         case 9:
            likedNumber = input.decodeIntElement(desc, 9);
            seen |= 0x200;
            break;
         case 10:
            refInfo = (CommentReference) input.decodeNullableSerializableElement(desc, 10, RefCommentInfoSerializer.INSTANCE, refInfo);
            seen |= 0x400;
            break;
         case 11:
            createAt = input.decodeLongElement(desc, 11);
            seen |= 0x800;
            break;
         case 12:
            // replyList is decoded with the non-nullable serializer, matching how serialize writes
            // it.
            replyList = (List) input.decodeSerializableElement(desc, 12, (KSerializer) serializers[12].getValue(), replyList);
            seen |= 0x1000;
            break;
         case 13:
            replyCount = (Integer) input.decodeNullableSerializableElement(desc, 13, IntSerializer.INSTANCE, replyCount);
            seen |= 0x2000;
            break;
         default:
            throw new UnknownFieldException(index);
         }
      }

      input.endStructure(desc);
      // With only the required elements present, seen = 1 | 2 | 4 | 0x80 | 0x800 | 0x2000 = 10375.
      return new CommentData(seen, commentId, username, usernameUid, nickName, avatarUrl, relationType, userEnabled, content, liked,
         likedNumber, refInfo, createAt, replyList, replyCount);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
