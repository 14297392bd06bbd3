/*
 * Converts EventDownloadLinkReqData to and from kotlinx.serialization's encoded form as a
 * structure of nine elements. The static block builds the shared descriptor with each element's
 * serial name and optional flag. childSerializers, deserialize and serialize all use the element
 * indices that descriptor defines. deserialize reads elements in whatever order the decoder yields
 * them, records each seen index as a bit in a mask, and hands that mask to the data class
 * constructor. serialize always writes the three required strings and writes each optional element
 * only when it differs from its default or the encoder asks for defaults.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

public final class EventDownloadLinkReqDataSerializer implements GeneratedSerializer {
   public static final EventDownloadLinkReqDataSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      // Slots 2 and 6 of the data class's lazy array supply the serializers for the two list
      // elements, resolved on first access.
      Lazy [] serializers = EventDownloadLinkReqData.lazySerializers;
      // Array position equals element index, so elements 4 to 7 are wrapped as nullable and the
      // rest are not.
      return new KSerializer[]{
              (KSerializer) StringSerializer.INSTANCE,
              (KSerializer) StringSerializer.INSTANCE,
              (KSerializer) serializers[2].getValue(),
              (KSerializer) StringSerializer.INSTANCE,
              BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
              BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
              BuiltinSerializersKt.getNullable((KSerializer) serializers[6].getValue()),
              BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
              IntSerializer.INSTANCE
      };
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
      Lazy[] lazyDescs = EventDownloadLinkReqData.lazySerializers;

      boolean running = true;
      // Bit i of mask is set when element i is read. For example, input holding only elements 0, 1
      // and 3 gives 1 | 2 | 8 = 11, and the constructor receives that value alongside the decoded
      // fields.
      int mask = 0;
      String serialNumber = null;
      String alarmId = null;
      List dataGroup = null;
      String recordDir = null;
      String aiRecordDir = null;
      String pic = null;
      List pictureList = null;
      Integer labelMask = null;
      int type = 0;

      while (running) {
         int elementIndex = compositeDecoder.decodeElementIndex(desc);
         switch (elementIndex) {
            case 0:
               serialNumber = compositeDecoder.decodeStringElement(desc, 0);
               mask |= 1;
               break;
            case 1:
               alarmId = compositeDecoder.decodeStringElement(desc, 1);
               mask |= 2;
               break;
            case 2:
               dataGroup = (List) compositeDecoder.decodeSerializableElement(desc, 2, (KSerializer) lazyDescs[2].getValue(), dataGroup);
               mask |= 4;
               break;
            case 3:
               recordDir = compositeDecoder.decodeStringElement(desc, 3);
               mask |= 8;
               break;
            case 4:
               aiRecordDir = (String) compositeDecoder.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, aiRecordDir);
               mask |= 16;
               break;
            case 5:
               pic = (String) compositeDecoder.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, pic);
               mask |= 32;
               break;
            case 6:
               pictureList = (List) compositeDecoder.decodeNullableSerializableElement(desc, 6, (KSerializer) lazyDescs[6].getValue(), pictureList);
               mask |= 64;
               break;
            case 7:
               labelMask = (Integer) compositeDecoder.decodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, labelMask);
               mask |= 128;
               break;
            case 8:
               type = compositeDecoder.decodeIntElement(desc, 8);
               mask |= 256;
               break;
            // -1 is the decoder's end-of-structure signal, which ends the loop.
            case -1:
               running = false;
               break;
            default:
               // An index outside 0 to 8 throws UnknownFieldException.
               throw new UnknownFieldException(elementIndex);
         }
      }

      // endStructure closes the structure opened by beginStructure and must run before the object
      // is built.
      compositeDecoder.endStructure(desc);
      return new EventDownloadLinkReqData(
              mask, serialNumber, alarmId, dataGroup, recordDir, aiRecordDir, pic, pictureList, labelMask, type
      );
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      EventDownloadLinkReqData data = (EventDownloadLinkReqData)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      Lazy[] lazyDescs = EventDownloadLinkReqData.lazySerializers;
      String serialNumber = data.serialNumber;
      int type = data.type;
      Integer labelMask = data.labelMask;
      List pictureList = data.pictureList;
      String pic = data.pic;
      String aiRecordDir = data.aiRecordDir;
      List dataGroup = data.dataGroup;

      output.encodeStringElement(desc, 0, serialNumber);
      output.encodeStringElement(desc, 1, data.alarmId);
      // 可选字段仅在非默认值或要求编码默认值时写出
      if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(dataGroup, EmptyList.INSTANCE)) {
         output.encodeSerializableElement(desc, 2, (KSerializer) lazyDescs[2].getValue(), dataGroup);
      }
      output.encodeStringElement(desc, 3, data.recordDir);
      // The nullable elements 4, 5 and 6 are omitted when null, under the same encoder override.
      if (output.shouldEncodeElementDefault(desc, 4) || aiRecordDir != null) {
         output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, aiRecordDir);
      }
      if (output.shouldEncodeElementDefault(desc, 5) || pic != null) {
         output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, pic);
      }
      if (output.shouldEncodeElementDefault(desc, 6) || pictureList != null) {
         output.encodeNullableSerializableElement(desc, 6, (KSerializer) lazyDescs[6].getValue(), pictureList);
      }
      // Unlike the other nullable elements, labelMask is skipped only when it is 0; a null
      // labelMask is still written as an explicit null.
      if (output.shouldEncodeElementDefault(desc, 7) || labelMask == null || labelMask.intValue() != 0) {
         output.encodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, labelMask);
      }
      // type, a plain int, is omitted when it is 0 unless defaults are requested.
      if (output.shouldEncodeElementDefault(desc, 8) || type != 0) {
         output.encodeIntElement(desc, 8, type);
      }

      output.endStructure(desc);
   }

   static {
      EventDownloadLinkReqDataSerializer instance = new EventDownloadLinkReqDataSerializer();
      INSTANCE = instance;
      // The 9 is the element count and must match the nine addElement calls below and the nine
      // childSerializers entries.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.events.EventDownloadLinkReqData", instance, 9);
      // The second argument of addElement marks the element optional; only serialnumber, alarmId
      // and recordDir are required. The encoded key serialnumber is all lowercase.
      builder.addElement("serialnumber", false);
      builder.addElement("alarmId", false);
      builder.addElement("dataGroup", true);
      builder.addElement("recordDir", false);
      builder.addElement("aiRecordDir", true);
      builder.addElement("pic", true);
      builder.addElement("pictureList", true);
      builder.addElement("labelMask", true);
      builder.addElement("type", true);
      descriptor = (SerialDescriptor)builder;
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
