/*
 * Serializes and deserializes A4xQueryDeviceBindCodeRequest with kotlinx.serialization as a
 * structure of 21 elements. The static block registers the element names in index order and marks
 * each as optional or required. Serialize, childSerializers and deserialize all address elements
 * by those indexes, so they must stay in step with the descriptor. Serialize always writes
 * required elements 3 to 11, and writes each optional element only when the encoder asks for
 * defaults or the value differs from its default. Deserialize reads elements in any order, records
 * each arrival as a bit in a mask, and hands the mask and all values to the constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class A4xQueryDeviceBindCodeRequestSerializer implements GeneratedSerializer {
   /**
    * INSTANCE is initialized before the static block runs, because static initializers run in
    * textual order; the descriptor below needs a non-null INSTANCE.
    */
   public static final A4xQueryDeviceBindCodeRequestSerializer INSTANCE = new A4xQueryDeviceBindCodeRequestSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // 21 is the element count and must equal the number of addElement calls.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.a4x.http.api.A4xQueryDeviceBindCodeRequest", INSTANCE, 21);
      // True marks an element optional, so elements 0 to 2 and 12 to 20 may be missing from input;
      // elements 3 to 11 are required.
      generated.addElement("requestId", true);
      generated.addElement("language", true);
      generated.addElement("app", true);
      generated.addElement("networkName", false);
      generated.addElement("width", false);
      generated.addElement("type", false);
      generated.addElement("height", false);
      generated.addElement("deviceLanguage", false);
      generated.addElement("timeZone", false);
      generated.addElement("password", false);
      generated.addElement("bindCode", false);
      generated.addElement("countryNo", false);
      generated.addElement("codeType", true);
      generated.addElement("traceId", true);
      generated.addElement("mcc", true);
      generated.addElement("mcn", true);
      generated.addElement("apn", true);
      generated.addElement("apnv", true);
      generated.addElement("deviceNetType", true);
      generated.addElement("locationId", true);
      generated.addElement("userSn", true);
      descriptor = generated;
   }

   @Override
   public final void serialize(Encoder encoder, Object obj) {
      A4xQueryDeviceBindCodeRequest value = (A4xQueryDeviceBindCodeRequest)obj;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      // The default for requestId, language and app is null. A non-null value is always written,
      // and null is written only when the encoder encodes defaults.
      if(output.shouldEncodeElementDefault(serialDescriptor, 0) || value.requestId != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.requestId);
      }
      if(output.shouldEncodeElementDefault(serialDescriptor, 1) || value.language != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.language);
      }
      if(output.shouldEncodeElementDefault(serialDescriptor, 2) || value.app != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 2, AppInfoSerializer.INSTANCE, value.app);
      }
      String networkName = value.networkName;
      String userSn = value.userSn;
      int locationId = value.locationId;
      int deviceNetType = value.deviceNetType;
      int apnv = value.apnv;
      String apn = value.apn;
      String mcn = value.mcn;
      String mcc = value.mcc;
      String traceId = value.traceId;
      int codeType = value.codeType;
      // Required elements 3 to 11 are written unconditionally.
      output.encodeStringElement(serialDescriptor, 3, networkName);
      output.encodeIntElement(serialDescriptor, 4, value.width);
      output.encodeIntElement(serialDescriptor, 5, value.type);
      output.encodeIntElement(serialDescriptor, 6, value.height);
      output.encodeStringElement(serialDescriptor, 7, value.deviceLanguage);
      output.encodeStringElement(serialDescriptor, 8, value.timeZone);
      output.encodeStringElement(serialDescriptor, 9, value.password);
      output.encodeStringElement(serialDescriptor, 10, value.bindCode);
      output.encodeStringElement(serialDescriptor, 11, value.countryNo);
      // optional elements are written only when they differ from their defaults
      if(output.shouldEncodeElementDefault(serialDescriptor, 12) || codeType != 1) {
         // The default for codeType is 1: codeType 1 is skipped unless defaults are encoded, while
         // codeType 2 is written.
         output.encodeIntElement(serialDescriptor, 12, codeType);
      }
      // The default for traceId, mcc, mcn, apn and userSn is the empty string. Intrinsics.areEqual
      // compares them null-tolerantly.
      if(output.shouldEncodeElementDefault(serialDescriptor, 13) || !Intrinsics.areEqual(traceId, "")) {
         output.encodeStringElement(serialDescriptor, 13, traceId);
      }
      if(output.shouldEncodeElementDefault(serialDescriptor, 14) || !Intrinsics.areEqual(mcc, "")) {
         output.encodeStringElement(serialDescriptor, 14, mcc);
      }
      if(output.shouldEncodeElementDefault(serialDescriptor, 15) || !Intrinsics.areEqual(mcn, "")) {
         output.encodeStringElement(serialDescriptor, 15, mcn);
      }
      if(output.shouldEncodeElementDefault(serialDescriptor, 16) || !Intrinsics.areEqual(apn, "")) {
         output.encodeStringElement(serialDescriptor, 16, apn);
      }
      // The default for apnv and deviceNetType is 0.
      if(output.shouldEncodeElementDefault(serialDescriptor, 17) || apnv != 0) {
         output.encodeIntElement(serialDescriptor, 17, apnv);
      }
      if(output.shouldEncodeElementDefault(serialDescriptor, 18) || deviceNetType != 0) {
         output.encodeIntElement(serialDescriptor, 18, deviceNetType);
      }
      // The default for locationId is -1, not 0, so a locationId of 0 is written and -1 is
      // omitted.
      if(output.shouldEncodeElementDefault(serialDescriptor, 19) || locationId != -1) {
         output.encodeIntElement(serialDescriptor, 19, locationId);
      }
      if(output.shouldEncodeElementDefault(serialDescriptor, 20) || !Intrinsics.areEqual(userSn, "")) {
         output.encodeStringElement(serialDescriptor, 20, userSn);
      }
      output.endStructure(serialDescriptor);
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Only elements 0 to 2 get nullable wrappers, matching the nullable encode and decode calls
      // used for them.
      KSerializer nullableRequestId = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer nullableLanguage = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer nullableApp = BuiltinSerializersKt.getNullable(AppInfoSerializer.INSTANCE);
      // Slot i must hold the serializer for element i, in the order the descriptor registers them.
      KSerializer[] serializers = new KSerializer[21];
      serializers[0] = nullableRequestId;
      serializers[1] = nullableLanguage;
      serializers[2] = nullableApp;
      serializers[3] = stringSerializer;
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      serializers[4] = intSerializer;
      serializers[5] = intSerializer;
      serializers[6] = intSerializer;
      serializers[7] = stringSerializer;
      serializers[8] = stringSerializer;
      serializers[9] = stringSerializer;
      serializers[10] = stringSerializer;
      serializers[11] = stringSerializer;
      serializers[12] = intSerializer;
      serializers[13] = stringSerializer;
      serializers[14] = stringSerializer;
      serializers[15] = stringSerializer;
      serializers[16] = stringSerializer;
      serializers[17] = intSerializer;
      serializers[18] = intSerializer;
      serializers[19] = intSerializer;
      serializers[20] = stringSerializer;
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      boolean reading = true;
      int seen = 0;
      // Every local starts at zero or null. An element missing from input keeps that value, and
      // the mask tells the constructor which elements actually arrived.
      int width = 0;
      int type = 0;
      int height = 0;
      int codeType = 0;
      int apnv = 0;
      int deviceNetType = 0;
      int locationId = 0;
      String requestId = null;
      String language = null;
      A4xRequestAppInfo app = null;
      String networkName = null;
      String deviceLanguage = null;
      String timeZone = null;
      String password = null;
      String bindCode = null;
      String countryNo = null;
      String traceId = null;
      String mcc = null;
      String mcn = null;
      String apn = null;
      String userSn = null;
      while(reading) {
         int index = input.decodeElementIndex(serialDescriptor);
         // Cases 15 to 20 store their bit here and break to the shared OR after the switch. Cases
         // 0 to 14 OR their own bit and continue, so they skip that line. Either way element i
         // sets bit 1 << i.
         int bit;
         switch(index) {
            case -1:
               reading = false;
               continue;
            case 0:
               // The value read so far is passed as the old value when an element repeats.
               requestId = (String)input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, requestId);
               seen |= 1;
               continue;
            case 1:
               language = (String)input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, language);
               seen |= 2;
               continue;
            case 2:
               app = (A4xRequestAppInfo)input.decodeNullableSerializableElement(serialDescriptor, 2, AppInfoSerializer.INSTANCE, app);
               seen |= 4;
               continue;
            case 3:
               networkName = input.decodeStringElement(serialDescriptor, 3);
               seen |= 0x8;
               continue;
            case 4:
               width = input.decodeIntElement(serialDescriptor, 4);
               seen |= 0x10;
               continue;
            case 5:
               type = input.decodeIntElement(serialDescriptor, 5);
               seen |= 0x20;
               continue;
            case 6:
               height = input.decodeIntElement(serialDescriptor, 6);
               seen |= 0x40;
               continue;
            case 7:
               deviceLanguage = input.decodeStringElement(serialDescriptor, 7);
               seen |= 0x80;
               continue;
            case 8:
               timeZone = input.decodeStringElement(serialDescriptor, 8);
               seen |= 0x100;
               continue;
            case 9:
               password = input.decodeStringElement(serialDescriptor, 9);
               seen |= 0x200;
               continue;
            case 10:
               bindCode = input.decodeStringElement(serialDescriptor, 10);
               seen |= 0x400;
               continue;
            case 11:
               countryNo = input.decodeStringElement(serialDescriptor, 11);
               seen |= 0x800;
               continue;
            case 12:
               codeType = input.decodeIntElement(serialDescriptor, 12);
               seen |= 0x1000;
               continue;
            case 13:
               traceId = input.decodeStringElement(serialDescriptor, 13);
               seen |= 0x2000;
               continue;
            case 14:
               mcc = input.decodeStringElement(serialDescriptor, 14);
               seen |= 0x4000;
               continue;
            case 15:
               mcn = input.decodeStringElement(serialDescriptor, 15);
               // 32768 is 1 << 15. For example, input holding only required elements 3 to 11 ends
               // with a mask of 0xFF8.
               bit = 32768;
               break;
            case 16:
               apn = input.decodeStringElement(serialDescriptor, 16);
               bit = 65536;
               break;
            case 17:
               apnv = input.decodeIntElement(serialDescriptor, 17);
               bit = 131072;
               break;
            case 18:
               deviceNetType = input.decodeIntElement(serialDescriptor, 18);
               bit = 262144;
               break;
            case 19:
               locationId = input.decodeIntElement(serialDescriptor, 19);
               bit = 524288;
               break;
            case 20:
               userSn = input.decodeStringElement(serialDescriptor, 20);
               bit = 1048576;
               break;
            default:
               // An unknown index throws UnknownFieldException.
               throw new UnknownFieldException(index);
         }
         // Reached only by cases 15 to 20.
         seen |= bit;
      }
      input.endStructure(serialDescriptor);
      // The mask comes first, then the values in element index order 0 to 20.
      return new A4xQueryDeviceBindCodeRequest(seen, requestId, language, app, networkName, width, type, height, deviceLanguage, timeZone, password, bindCode, countryNo, codeType, traceId, mcc, mcn, apn, apnv, deviceNetType, locationId, userSn);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
