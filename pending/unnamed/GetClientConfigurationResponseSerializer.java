/*
 * Converts a GetClientConfigurationResponse to and from kotlinx.serialization's structured form as
 * eight optional, nullable elements. One shared instance is built in the static block and holds
 * the descriptor, which fixes each element's name and index. serialize, deserialize and
 * childSerializers all use that same index-to-field mapping, so any change to one must be made in
 * all three. Serialization skips null fields unless the format asks for defaults. Deserialization
 * accepts elements in any order, records which indexes appeared in a bitmask and only then builds
 * the response.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class GetClientConfigurationResponseSerializer implements GeneratedSerializer {
   /**
    * Assigned once in the static initializer and reused for every call, because the serializer
    * keeps no state between calls.
    */
   public static final GetClientConfigurationResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   /**
    * Each element is written only when the encoder asks for defaults or the field is non-null.
    * With default settings, a response whose fields are all null encodes as an empty structure.
    * The index passed in each call must match the position of that element's addElement call in
    * the static block.
    */
   public final void serialize(Encoder encoder, Object value) {
      GetClientConfigurationResponse response = (GetClientConfigurationResponse)value;
      SerialDescriptor desc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(desc);
      if (output.shouldEncodeElementDefault(desc, 0) || response.fileMaxTime != null) {
         output.encodeNullableSerializableElement(desc, 0, FileMaxTimeSerializer.INSTANCE, response.fileMaxTime);
      }

      if (output.shouldEncodeElementDefault(desc, 1) || response.voiceCharacters != null) {
         output.encodeNullableSerializableElement(desc, 1, ClientConfigurationVoiceCharactersSerializer.INSTANCE, response.voiceCharacters);
      }

      if (output.shouldEncodeElementDefault(desc, 2) || response.screenAD != null) {
         output.encodeNullableSerializableElement(desc, 2, ScreenAdSerializer.INSTANCE, response.screenAD);
      }

      if (output.shouldEncodeElementDefault(desc, 3) || response.motionCallPrice != null) {
         output.encodeNullableSerializableElement(desc, 3, ClientConfigurationMotionCallPriceSerializer.INSTANCE, response.motionCallPrice);
      }

      if (output.shouldEncodeElementDefault(desc, 4) || response.deviceNameInfo != null) {
         output.encodeNullableSerializableElement(desc, 4, DeviceNameInfoSerializer.INSTANCE, response.deviceNameInfo);
      }

      if (output.shouldEncodeElementDefault(desc, 5) || response.logBucket != null) {
         output.encodeNullableSerializableElement(desc, 5, LogBucketSerializer.INSTANCE, response.logBucket);
      }

      if (output.shouldEncodeElementDefault(desc, 6) || response.tagsOnTab != null) {
         output.encodeNullableSerializableElement(desc, 6, ClientConfigTabsSerializer.INSTANCE, response.tagsOnTab);
      }

      if (output.shouldEncodeElementDefault(desc, 7) || response.tagsOnSearch != null) {
         output.encodeNullableSerializableElement(desc, 7, TagsOnSearchSerializer.INSTANCE, response.tagsOnSearch);
      }

      output.endStructure(desc);
   }

   /**
    * Returns one nullable serializer per element in descriptor index order, from fileMaxTime at
    * position 0 to tagsOnSearch at position 7, so every element may decode to null.
    */
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{(KSerializer)BuiltinSerializersKt.getNullable((KSerializer)FileMaxTimeSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)ClientConfigurationVoiceCharactersSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)ScreenAdSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)ClientConfigurationMotionCallPriceSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)DeviceNameInfoSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)LogBucketSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)ClientConfigTabsSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)TagsOnSearchSerializer.INSTANCE)};
   }

   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(desc);
      // Despite its name, done stays true while the loop should go on; it becomes false only when
      // decodeElementIndex returns -1, the end-of-structure marker.
      boolean done = true;
      // Bit n is set once element n has been read. For example, reading only screenAD and
      // logBucket gives 4 | 32 = 36.
      int bit = 0;
      FileMaxTime fileMaxTime = null;
      ClientConfigurationVoiceCharacters voiceCharacters = null;
      ScreenAd screenAd = null;
      MotionCallPriceConfig motionCallPrice = null;
      DeviceNameInfo deviceNameInfo = null;
      LogBucket logBucket = null;
      ClientConfigTabs tagTabs = null;
      TagsOnSearch tagSearch = null;

      while (done) {
         // The decoder may report indexes in any order, and the local value read so far is passed
         // back as the previous value, so an index seen twice does not reset earlier state.
         int index = input.decodeElementIndex(desc);
         switch (index) {
            case -1:
               done = false;
               break;
            case 0:
               fileMaxTime = (FileMaxTime)input.decodeNullableSerializableElement(desc, 0, FileMaxTimeSerializer.INSTANCE, fileMaxTime);
               bit |= 1;
               break;
            case 1:
               voiceCharacters = (ClientConfigurationVoiceCharacters)input.decodeNullableSerializableElement(desc, 1, ClientConfigurationVoiceCharactersSerializer.INSTANCE, voiceCharacters);
               bit |= 2;
               break;
            case 2:
               screenAd = (ScreenAd)input.decodeNullableSerializableElement(desc, 2, ScreenAdSerializer.INSTANCE, screenAd);
               bit |= 4;
               break;
            case 3:
               motionCallPrice = (MotionCallPriceConfig)input.decodeNullableSerializableElement(desc, 3, ClientConfigurationMotionCallPriceSerializer.INSTANCE, motionCallPrice);
               bit |= 8;
               break;
            case 4:
               deviceNameInfo = (DeviceNameInfo)input.decodeNullableSerializableElement(desc, 4, DeviceNameInfoSerializer.INSTANCE, deviceNameInfo);
               bit |= 16;
               break;
            case 5:
               logBucket = (LogBucket)input.decodeNullableSerializableElement(desc, 5, LogBucketSerializer.INSTANCE, logBucket);
               bit |= 32;
               break;
            case 6:
               tagTabs = (ClientConfigTabs)input.decodeNullableSerializableElement(desc, 6, ClientConfigTabsSerializer.INSTANCE, tagTabs);
               bit |= 64;
               break;
            case 7:
               tagSearch = (TagsOnSearch)input.decodeNullableSerializableElement(desc, 7, TagsOnSearchSerializer.INSTANCE, tagSearch);
               bit |= 128;
               break;
            default:
               // An index outside 0 to 7 is an element the descriptor does not define, and
               // decoding stops with UnknownFieldException.
               throw new UnknownFieldException(index);
         }
      }

      // The structure is closed before the response object is created, so a decoding failure never
      // yields a partly built response.
      input.endStructure(desc);
      // A field whose bit is clear is set to null explicitly. A missing element and an element
      // decoded as null therefore give the same result.
      GetClientConfigurationResponse response = new GetClientConfigurationResponse();
      if ((bit & 1) == 0) {
         response.fileMaxTime = null;
      } else {
         response.fileMaxTime = fileMaxTime;
      }

      if ((bit & 2) == 0) {
         response.voiceCharacters = null;
      } else {
         response.voiceCharacters = voiceCharacters;
      }

      if ((bit & 4) == 0) {
         response.screenAD = null;
      } else {
         response.screenAD = screenAd;
      }

      if ((bit & 8) == 0) {
         response.motionCallPrice = null;
      } else {
         response.motionCallPrice = motionCallPrice;
      }

      if ((bit & 16) == 0) {
         response.deviceNameInfo = null;
      } else {
         response.deviceNameInfo = deviceNameInfo;
      }

      if ((bit & 32) == 0) {
         response.logBucket = null;
      } else {
         response.logBucket = logBucket;
      }

      if ((bit & 64) == 0) {
         response.tagsOnTab = null;
      } else {
         response.tagsOnTab = tagTabs;
      }

      if ((bit & 128) == 0) {
         response.tagsOnSearch = null;
      } else {
         response.tagsOnSearch = tagSearch;
      }

      return response;
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      GetClientConfigurationResponseSerializer instance = new GetClientConfigurationResponseSerializer();
      INSTANCE = instance;
      // The element count 8 must equal the number of addElement calls below. Passing true marks
      // each element optional, so an absent key never raises a missing-field error.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.users.GetClientConfigurationResponse", (GeneratedSerializer)instance, 8);
      serialDescriptor.addElement("fileMaxTime", true);
      serialDescriptor.addElement("voiceCharacters", true);
      serialDescriptor.addElement("screenAD", true);
      serialDescriptor.addElement("motionCallPrice", true);
      serialDescriptor.addElement("deviceNameInfo", true);
      serialDescriptor.addElement("logBucket", true);
      serialDescriptor.addElement("tagsOnTab", true);
      serialDescriptor.addElement("tagsOnSearch", true);
      descriptor = (SerialDescriptor)serialDescriptor;
   }
}
