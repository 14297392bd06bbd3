/*
 * Converts DeviceConfig2 objects to and from a 46-element kotlinx.serialization structure, using
 * one shared descriptor built in the static initializer. serialize walks the elements in index
 * order. It writes the required string element 0 and the nullable element 7 every time, and each
 * other element only when it is non-null or the format asks for defaults. deserialize accepts
 * elements in whatever order the decoder reports them, records each one in two bit masks, and
 * passes the masks and values to the DeviceConfig2 constructor. The addElement order, the
 * childSerializers array and the index numbers used in both methods must all agree.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Adding, removing or reordering an element means changing the addElement calls, childSerializers,
 * serialize, deserialize and the DeviceConfig2 constructor argument order together, because all of
 * them identify elements by the same index alone.
 */
public final class A4xRawDeviceNodeSerializer implements ChildrenSerializer {

   /**
    * Single shared instance; the class keeps no per-call state, so one object serves every encode
    * and decode.
    */
   public static final A4xRawDeviceNodeSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      // The instance is created before the descriptor because the descriptor constructor takes it
      // as its serializer.
      A4xRawDeviceNodeSerializer serializer = new A4xRawDeviceNodeSerializer();
      INSTANCE = serializer;
      // The third argument, 46, is the element count and must equal the number of addElement
      // calls. Each addElement takes the next index starting at 0, so names are bound to indices
      // purely by call order.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.a4x.http.api.A4xRawDeviceNode", (ChildrenSerializer)serializer, 46);
      // The boolean is the optional flag. False makes serialNumber required, so a decoder may
      // reject input that lacks it. True marks an element that may be absent.
      desc.addElement("serialNumber", false);
      desc.addElement("batteryLevel", true);
      desc.addElement("deviceModel", true);
      desc.addElement("deviceName", true);
      desc.addElement("deviceStatus", true);
      desc.addElement("deviceSupport", true);
      desc.addElement("firmwareId", true);
      // Index 7 is the second required element; serialize writes it even when its value is null,
      // matching this non-optional flag.
      desc.addElement("firmwareStatus", false);
      desc.addElement("isCharging", true);
      desc.addElement("ip", true);
      desc.addElement("locationId", true);
      desc.addElement("macAddress", true);
      desc.addElement("networkName", true);
      desc.addElement("newestFirmwareId", true);
      desc.addElement("online", true);
      desc.addElement("sdCard", true);
      desc.addElement("signalStrength", true);
      desc.addElement("userSn", true);
      desc.addElement("activated", true);
      desc.addElement("activatedTime", true);
      desc.addElement("adminId", true);
      desc.addElement("adminEmail", true);
      desc.addElement("adminName", true);
      desc.addElement("adminPhone", true);
      desc.addElement("awake", true);
      desc.addElement("codec", true);
      desc.addElement("defaultCodec", true);
      desc.addElement("deviceDormancyMessage", true);
      desc.addElement("displayModelNo", true);
      desc.addElement("displayGitSha", true);
      desc.addElement("icon", true);
      desc.addElement("locationName", true);
      desc.addElement("mcuNumber", true);
      desc.addElement("modelNo", true);
      desc.addElement("otaIgnored", true);
      desc.addElement("personDetect", true);
      desc.addElement("pushIgnored", true);
      desc.addElement("quantityCharge", true);
      desc.addElement("recResolution", true);
      desc.addElement("role", true);
      desc.addElement("roleName", true);
      desc.addElement("smallIcon", true);
      desc.addElement("timeZone", true);
      desc.addElement("userId", true);
      desc.addElement("whiteLight", true);
      desc.addElement("wifiChannel", true);
      // Assigned only after all 46 elements have been added.
      descriptor = desc;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // Unchecked cast: a value that is not a DeviceConfig2 fails here with ClassCastException
      // before anything is written.
      DeviceConfig2 node = (DeviceConfig2)value;
      SerialDescriptor desc = descriptor;
      // Opens the composite that endStructure closes at the end with the same descriptor, so no
      // early return may be placed between them.
      CompositeEncoder output = encoder.beginStructure(desc);
      // Element 0 is written as a plain string with no null check, in keeping with its required
      // flag. It is the only element whose childSerializers entry is not wrapped as nullable.
      output.encodeStringElement(desc, 0, node.clientId);
      // The same test guards every optional element: it is written when the format is set to
      // encode defaults or when the field is non-null. With defaults off, a null timeout is simply
      // omitted, and decoding leaves it null.
      if (output.shouldEncodeElementDefault(desc, 1) || node.timeout != null) {
         output.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, node.timeout);
      }

      if (output.shouldEncodeElementDefault(desc, 2) || node.credentials != null) {
         // Nested object elements, at indices 2, 5 and 15, are handed whole to their own
         // serializers.
         output.encodeNullableSerializableElement(desc, 2, DeviceModelInfoSerializer.INSTANCE, node.credentials);
      }

      if (output.shouldEncodeElementDefault(desc, 3) || node.endpoint != null) {
         output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, node.endpoint);
      }

      if (output.shouldEncodeElementDefault(desc, 4) || node.retryCount != null) {
         output.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, node.retryCount);
      }

      if (output.shouldEncodeElementDefault(desc, 5) || node.policy != null) {
         output.encodeNullableSerializableElement(desc, 5, A4xDeviceAbilitySerializer.INSTANCE, node.policy);
      }

      if (output.shouldEncodeElementDefault(desc, 6) || node.region != null) {
         output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, node.region);
      }

      // The Int serializer is fetched once here and reused for every later Int-typed element.
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      // element 7 is always written
      output.encodeNullableSerializableElement(desc, 7, intSerializer, node.flags);
      if (output.shouldEncodeElementDefault(desc, 8) || node.maxSize != null) {
         output.encodeNullableSerializableElement(desc, 8, intSerializer, node.maxSize);
      }

      if (output.shouldEncodeElementDefault(desc, 9) || node.host != null) {
         output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, node.host);
      }

      if (output.shouldEncodeElementDefault(desc, 10) || node.keepAlive != null) {
         output.encodeNullableSerializableElement(desc, 10, intSerializer, node.keepAlive);
      }

      if (output.shouldEncodeElementDefault(desc, 11) || node.username != null) {
         output.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, node.username);
      }

      if (output.shouldEncodeElementDefault(desc, 12) || node.password != null) {
         output.encodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, node.password);
      }

      if (output.shouldEncodeElementDefault(desc, 13) || node.token != null) {
         output.encodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, node.token);
      }

      if (output.shouldEncodeElementDefault(desc, 14) || node.level != null) {
         output.encodeNullableSerializableElement(desc, 14, intSerializer, node.level);
      }

      // Index 15 uses DeviceSdCardInfoSerializer; the same serializer must appear at position 15
      // in childSerializers and in the matching decode case.
      if (output.shouldEncodeElementDefault(desc, 15) || node.settings != null) {
         output.encodeNullableSerializableElement(desc, 15, DeviceSdCardInfoSerializer.INSTANCE, node.settings);
      }

      if (output.shouldEncodeElementDefault(desc, 16) || node.mode != null) {
         output.encodeNullableSerializableElement(desc, 16, intSerializer, node.mode);
      }

      if (output.shouldEncodeElementDefault(desc, 17) || node.scheme != null) {
         output.encodeNullableSerializableElement(desc, 17, StringSerializer.INSTANCE, node.scheme);
      }

      if (output.shouldEncodeElementDefault(desc, 18) || node.version != null) {
         output.encodeNullableSerializableElement(desc, 18, intSerializer, node.version);
      }

      // Index 19 is the only Long element. Its serializer here, in childSerializers and in
      // deserialize must stay LongSerializer, or the boxed Long would fail a cast.
      if (output.shouldEncodeElementDefault(desc, 19) || node.timestamp != null) {
         output.encodeNullableSerializableElement(desc, 19, LongSerializer.INSTANCE, node.timestamp);
      }

      if (output.shouldEncodeElementDefault(desc, 20) || node.priority != null) {
         output.encodeNullableSerializableElement(desc, 20, intSerializer, node.priority);
      }

      if (output.shouldEncodeElementDefault(desc, 21) || node.label != null) {
         output.encodeNullableSerializableElement(desc, 21, StringSerializer.INSTANCE, node.label);
      }

      if (output.shouldEncodeElementDefault(desc, 22) || node.path != null) {
         output.encodeNullableSerializableElement(desc, 22, StringSerializer.INSTANCE, node.path);
      }

      if (output.shouldEncodeElementDefault(desc, 23) || node.query != null) {
         output.encodeNullableSerializableElement(desc, 23, StringSerializer.INSTANCE, node.query);
      }

      if (output.shouldEncodeElementDefault(desc, 24) || node.count != null) {
         output.encodeNullableSerializableElement(desc, 24, intSerializer, node.count);
      }

      if (output.shouldEncodeElementDefault(desc, 25) || node.title != null) {
         output.encodeNullableSerializableElement(desc, 25, StringSerializer.INSTANCE, node.title);
      }

      if (output.shouldEncodeElementDefault(desc, 26) || node.subject != null) {
         output.encodeNullableSerializableElement(desc, 26, StringSerializer.INSTANCE, node.subject);
      }

      if (output.shouldEncodeElementDefault(desc, 27) || node.issuer != null) {
         output.encodeNullableSerializableElement(desc, 27, StringSerializer.INSTANCE, node.issuer);
      }

      if (output.shouldEncodeElementDefault(desc, 28) || node.audience != null) {
         output.encodeNullableSerializableElement(desc, 28, StringSerializer.INSTANCE, node.audience);
      }

      if (output.shouldEncodeElementDefault(desc, 29) || node.scope != null) {
         output.encodeNullableSerializableElement(desc, 29, StringSerializer.INSTANCE, node.scope);
      }

      if (output.shouldEncodeElementDefault(desc, 30) || node.nonce != null) {
         output.encodeNullableSerializableElement(desc, 30, StringSerializer.INSTANCE, node.nonce);
      }

      if (output.shouldEncodeElementDefault(desc, 31) || node.signature != null) {
         output.encodeNullableSerializableElement(desc, 31, StringSerializer.INSTANCE, node.signature);
      }

      if (output.shouldEncodeElementDefault(desc, 32) || node.algorithm != null) {
         output.encodeNullableSerializableElement(desc, 32, StringSerializer.INSTANCE, node.algorithm);
      }

      if (output.shouldEncodeElementDefault(desc, 33) || node.encoding != null) {
         output.encodeNullableSerializableElement(desc, 33, StringSerializer.INSTANCE, node.encoding);
      }

      if (output.shouldEncodeElementDefault(desc, 34) || node.ttl != null) {
         output.encodeNullableSerializableElement(desc, 34, intSerializer, node.ttl);
      }

      if (output.shouldEncodeElementDefault(desc, 35) || node.limit != null) {
         output.encodeNullableSerializableElement(desc, 35, intSerializer, node.limit);
      }

      // Indices 36 and 37 are the only Boolean elements.
      if (output.shouldEncodeElementDefault(desc, 36) || node.enabled != null) {
         output.encodeNullableSerializableElement(desc, 36, BooleanSerializer.INSTANCE, node.enabled);
      }

      if (output.shouldEncodeElementDefault(desc, 37) || node.verbose != null) {
         output.encodeNullableSerializableElement(desc, 37, BooleanSerializer.INSTANCE, node.verbose);
      }

      if (output.shouldEncodeElementDefault(desc, 38) || node.comment != null) {
         output.encodeNullableSerializableElement(desc, 38, StringSerializer.INSTANCE, node.comment);
      }

      if (output.shouldEncodeElementDefault(desc, 39) || node.weight != null) {
         output.encodeNullableSerializableElement(desc, 39, intSerializer, node.weight);
      }

      if (output.shouldEncodeElementDefault(desc, 40) || node.locale != null) {
         output.encodeNullableSerializableElement(desc, 40, StringSerializer.INSTANCE, node.locale);
      }

      if (output.shouldEncodeElementDefault(desc, 41) || node.zone != null) {
         output.encodeNullableSerializableElement(desc, 41, StringSerializer.INSTANCE, node.zone);
      }

      if (output.shouldEncodeElementDefault(desc, 42) || node.alias != null) {
         output.encodeNullableSerializableElement(desc, 42, StringSerializer.INSTANCE, node.alias);
      }

      if (output.shouldEncodeElementDefault(desc, 43) || node.rank != null) {
         output.encodeNullableSerializableElement(desc, 43, intSerializer, node.rank);
      }

      if (output.shouldEncodeElementDefault(desc, 44) || node.offset != null) {
         output.encodeNullableSerializableElement(desc, 44, intSerializer, node.offset);
      }

      if (output.shouldEncodeElementDefault(desc, 45) || node.index != null) {
         output.encodeNullableSerializableElement(desc, 45, intSerializer, node.index);
      }

      // Ends the structure opened at the top; without this call the encoder is left inside the
      // object.
      output.endStructure(desc);
   }

   /**
    * Returns a fresh 46-entry array on each call, one serializer per element index. The generated
    * descriptor reads it to describe its elements, so entry i must be the serializer that
    * serialize and deserialize use for index i.
    */
   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      // Only index 0 is non-nullable; every other entry is wrapped by getNullable. By position:
      // index 2 is DeviceModelInfoSerializer, 5 is A4xDeviceAbilitySerializer, 15 is
      // DeviceSdCardInfoSerializer, 19 is LongSerializer, and 36 and 37 are BooleanSerializer. The
      // rest are String or Int, matching serialize.
      return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(DeviceModelInfoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(A4xDeviceAbilitySerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(DeviceSdCardInfoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
   }

   /**
    * Builds a DeviceConfig2 by reading element indices until the end marker. It stores each
    * decoded value in its local and sets that element's mask bit.
    */
   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      // Every decode call below must use this same decoder, and endStructure closes it after the
      // loop.
      CompositeDecoder input = decoder.beginStructure(desc);
      // Every local starts null. An element that never appears reaches the constructor as null
      // with its mask bit clear, so it stays distinguishable from one decoded as an explicit null.
      String clientId = null;
      Integer timeout = null;
      DeviceModelInfo credentials = null;
      String endpoint = null;
      Integer retryCount = null;
      SdcardInfo policy = null;
      String region = null;
      Integer flags = null;
      Integer maxSize = null;
      String host = null;
      Integer keepAlive = null;
      String username = null;
      String password = null;
      String token = null;
      Integer level = null;
      SdCardInfo settings = null;
      Integer mode = null;
      String scheme = null;
      Integer version = null;
      Long timestamp = null;
      Integer priority = null;
      String label = null;
      String path = null;
      String query = null;
      Integer count = null;
      String title = null;
      String subject = null;
      String issuer = null;
      String audience = null;
      String scope = null;
      String nonce = null;
      String signature = null;
      String algorithm = null;
      String encoding = null;
      Integer ttl = null;
      Integer limit = null;
      Boolean enabled = null;
      Boolean verbose = null;
      String comment = null;
      Integer weight = null;
      String locale = null;
      String zone = null;
      String alias = null;
      Integer userId = null;
      Integer offset = null;
      Integer index = null;
      // bit masks of the elements read, elements 0-31 and 32-45
      int mask0 = 0;
      // Bit i of mask0 marks element i for indices 0 to 31, and bit i-32 of mask1 marks indices 32
      // to 45. For example, input carrying only elements 0, 7 and 40 ends with mask0 = 1 | 128 =
      // 129 and mask1 = 256.
      int mask1 = 0;

      // Loops until the decoder returns -1, the library's end-of-structure marker. The input may
      // list elements in any order and may leave any of them out.
      boolean reading = true;
      while (reading) {
         int elementIndex = input.decodeElementIndex(desc);
         switch(elementIndex) {
            case -1:
               reading = false;
               break;
            case 0:
               // Read as a non-null string, matching element 0's non-nullable entry in
               // childSerializers.
               clientId = input.decodeStringElement(desc, 0);
               mask0 |= 1;
               break;
            case 1:
               // The current local is passed as the previous value. When an index repeats, the
               // decoder receives what was read before, and the mask bit is simply set again.
               timeout = (Integer)input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, timeout);
               mask0 |= 2;
               break;
            case 2:
               // The cast must agree with the serializer's result type, or it fails here with
               // ClassCastException.
               credentials = (DeviceModelInfo)input.decodeNullableSerializableElement(desc, 2, DeviceModelInfoSerializer.INSTANCE, credentials);
               mask0 |= 4;
               break;
            case 3:
               endpoint = (String)input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, endpoint);
               mask0 |= 8;
               break;
            case 4:
               retryCount = (Integer)input.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, retryCount);
               mask0 |= 16;
               break;
            case 5:
               policy = (SdcardInfo)input.decodeNullableSerializableElement(desc, 5, A4xDeviceAbilitySerializer.INSTANCE, policy);
               mask0 |= 32;
               break;
            case 6:
               region = (String)input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, region);
               mask0 |= 64;
               break;
            case 7:
               flags = (Integer)input.decodeNullableSerializableElement(desc, 7, IntSerializer.INSTANCE, flags);
               mask0 |= 128;
               break;
            case 8:
               maxSize = (Integer)input.decodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, maxSize);
               mask0 |= 256;
               break;
            case 9:
               host = (String)input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, host);
               mask0 |= 512;
               break;
            case 10:
               keepAlive = (Integer)input.decodeNullableSerializableElement(desc, 10, IntSerializer.INSTANCE, keepAlive);
               mask0 |= 1024;
               break;
            case 11:
               username = (String)input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, username);
               mask0 |= 2048;
               break;
            case 12:
               password = (String)input.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, password);
               mask0 |= 4096;
               break;
            case 13:
               token = (String)input.decodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, token);
               mask0 |= 8192;
               break;
            case 14:
               level = (Integer)input.decodeNullableSerializableElement(desc, 14, IntSerializer.INSTANCE, level);
               mask0 |= 16384;
               break;
            case 15:
               settings = (SdCardInfo)input.decodeNullableSerializableElement(desc, 15, DeviceSdCardInfoSerializer.INSTANCE, settings);
               mask0 |= 32768;
               break;
            case 16:
               mode = (Integer)input.decodeNullableSerializableElement(desc, 16, IntSerializer.INSTANCE, mode);
               mask0 |= 65536;
               break;
            case 17:
               scheme = (String)input.decodeNullableSerializableElement(desc, 17, StringSerializer.INSTANCE, scheme);
               mask0 |= 131072;
               break;
            case 18:
               version = (Integer)input.decodeNullableSerializableElement(desc, 18, IntSerializer.INSTANCE, version);
               mask0 |= 262144;
               break;
            case 19:
               // Decoded with LongSerializer, so the result is cast to Long; an Integer cast here
               // would throw.
               timestamp = (Long)input.decodeNullableSerializableElement(desc, 19, LongSerializer.INSTANCE, timestamp);
               mask0 |= 524288;
               break;
            case 20:
               priority = (Integer)input.decodeNullableSerializableElement(desc, 20, IntSerializer.INSTANCE, priority);
               mask0 |= 1048576;
               break;
            case 21:
               label = (String)input.decodeNullableSerializableElement(desc, 21, StringSerializer.INSTANCE, label);
               mask0 |= 2097152;
               break;
            case 22:
               path = (String)input.decodeNullableSerializableElement(desc, 22, StringSerializer.INSTANCE, path);
               mask0 |= 4194304;
               break;
            case 23:
               query = (String)input.decodeNullableSerializableElement(desc, 23, StringSerializer.INSTANCE, query);
               mask0 |= 8388608;
               break;
            case 24:
               count = (Integer)input.decodeNullableSerializableElement(desc, 24, IntSerializer.INSTANCE, count);
               mask0 |= 16777216;
               break;
            case 25:
               title = (String)input.decodeNullableSerializableElement(desc, 25, StringSerializer.INSTANCE, title);
               mask0 |= 33554432;
               break;
            case 26:
               subject = (String)input.decodeNullableSerializableElement(desc, 26, StringSerializer.INSTANCE, subject);
               mask0 |= 67108864;
               break;
            case 27:
               issuer = (String)input.decodeNullableSerializableElement(desc, 27, StringSerializer.INSTANCE, issuer);
               mask0 |= 134217728;
               break;
            case 28:
               audience = (String)input.decodeNullableSerializableElement(desc, 28, StringSerializer.INSTANCE, audience);
               mask0 |= 268435456;
               break;
            case 29:
               scope = (String)input.decodeNullableSerializableElement(desc, 29, StringSerializer.INSTANCE, scope);
               mask0 |= 536870912;
               break;
            case 30:
               nonce = (String)input.decodeNullableSerializableElement(desc, 30, StringSerializer.INSTANCE, nonce);
               mask0 |= 1073741824;
               break;
            case 31:
               signature = (String)input.decodeNullableSerializableElement(desc, 31, StringSerializer.INSTANCE, signature);
               // Bit 31 is an int's sign bit, so element 31 is recorded with Integer.MIN_VALUE,
               // which equals 1 << 31.
               mask0 |= Integer.MIN_VALUE;
               break;
            case 32:
               algorithm = (String)input.decodeNullableSerializableElement(desc, 32, StringSerializer.INSTANCE, algorithm);
               // From index 32 on, bits restart in the second mask: index 32 is bit 0 (value 1)
               // and index 45 is bit 13 (value 8192).
               mask1 |= 1;
               break;
            case 33:
               encoding = (String)input.decodeNullableSerializableElement(desc, 33, StringSerializer.INSTANCE, encoding);
               mask1 |= 2;
               break;
            case 34:
               ttl = (Integer)input.decodeNullableSerializableElement(desc, 34, IntSerializer.INSTANCE, ttl);
               mask1 |= 4;
               break;
            case 35:
               limit = (Integer)input.decodeNullableSerializableElement(desc, 35, IntSerializer.INSTANCE, limit);
               mask1 |= 8;
               break;
            case 36:
               enabled = (Boolean)input.decodeNullableSerializableElement(desc, 36, BooleanSerializer.INSTANCE, enabled);
               mask1 |= 16;
               break;
            case 37:
               verbose = (Boolean)input.decodeNullableSerializableElement(desc, 37, BooleanSerializer.INSTANCE, verbose);
               mask1 |= 32;
               break;
            case 38:
               comment = (String)input.decodeNullableSerializableElement(desc, 38, StringSerializer.INSTANCE, comment);
               mask1 |= 64;
               break;
            case 39:
               weight = (Integer)input.decodeNullableSerializableElement(desc, 39, IntSerializer.INSTANCE, weight);
               mask1 |= 128;
               break;
            case 40:
               locale = (String)input.decodeNullableSerializableElement(desc, 40, StringSerializer.INSTANCE, locale);
               mask1 |= 256;
               break;
            case 41:
               zone = (String)input.decodeNullableSerializableElement(desc, 41, StringSerializer.INSTANCE, zone);
               mask1 |= 512;
               break;
            case 42:
               alias = (String)input.decodeNullableSerializableElement(desc, 42, StringSerializer.INSTANCE, alias);
               mask1 |= 1024;
               break;
            case 43:
               userId = (Integer)input.decodeNullableSerializableElement(desc, 43, IntSerializer.INSTANCE, userId);
               mask1 |= 2048;
               break;
            case 44:
               offset = (Integer)input.decodeNullableSerializableElement(desc, 44, IntSerializer.INSTANCE, offset);
               mask1 |= 4096;
               break;
            // Index 45 is the last element. With a descriptor size of 46, any higher index reaches
            // the default branch.
            case 45:
               index = (Integer)input.decodeNullableSerializableElement(desc, 45, IntSerializer.INSTANCE, index);
               mask1 |= 8192;
               break;
            default:
               // Any index outside -1..45 throws UnknownFieldException.
               throw new UnknownFieldException(elementIndex);
         }
      }

      // Called after the end marker so the decoder finishes the structure before the object is
      // built.
      input.endStructure(desc);
      // Arguments are both masks, then the element values in index order 0 to 45. They must match
      // the constructor's parameter order exactly, because swapping two arguments of the same type
      // would still compile.
      return new DeviceConfig2(mask0, mask1, clientId, timeout, credentials, endpoint, retryCount, policy, region, flags, maxSize, host, keepAlive, username, password, token, level, settings, mode, scheme, version, timestamp, priority, label, path, query, count, title, subject, issuer, audience, scope, nonce, signature, algorithm, encoding, ttl, limit, enabled, verbose, comment, weight, locale, zone, alias, userId, offset, index);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
