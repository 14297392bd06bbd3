/*
 * Converts AgoraRtcMediaRecorderConfiguration to and from a five-element structure: a required
 * storagePath string followed by four int settings that each have a default. serialize always
 * writes storagePath and drops any int that equals its default. deserialize gathers whatever
 * elements are present into locals plus a bitmask. The static block defines the descriptor whose
 * element order both methods and childSerializers rely on.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

public final class AgoraRtcMediaRecorderConfigurationSerializer implements GeneratedSerializer {
   public static final AgoraRtcMediaRecorderConfigurationSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public void serialize(Encoder encoder, Object obj) {
      final var value = (AgoraRtcMediaRecorderConfiguration) obj;
      SerialDescriptor serialDescriptor = getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      String storagePath = value.storagePath;
      int recorderInfoUpdateInterval = value.recorderInfoUpdateInterval;
      int maxDurationMs = value.maxDurationMs;
      int streamType = value.streamType;
      int containerFormat = value.containerFormat;
      // storagePath has no default, so it is written every time; encodeStringElement takes a
      // non-null string.
      compositeEncoder.encodeStringElement(serialDescriptor, 0, storagePath);
      // Elements still at their default value are only written when the encoder asks for defaults
      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || containerFormat != 1) {
         compositeEncoder.encodeIntElement(serialDescriptor, 1, containerFormat);
      }
      // Each comparison value is that element's default: 1, 3, 120000 and 0 for elements 1 to 4.
      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || streamType != 3) {
         compositeEncoder.encodeIntElement(serialDescriptor, 2, streamType);
      }
      // For example, a maxDurationMs of 120000 is left out of normal output, while 60000 is
      // written.
      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || maxDurationMs != 120000) {
         compositeEncoder.encodeIntElement(serialDescriptor, 3, maxDurationMs);
      }
      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || recorderInfoUpdateInterval != 0) {
         compositeEncoder.encodeIntElement(serialDescriptor, 4, recorderInfoUpdateInterval);
      }
      compositeEncoder.endStructure(serialDescriptor);
   }

   @Override
   public KSerializer[] childSerializers() {
      IntSerializer intSeria = IntSerializer.INSTANCE;
      // One shared IntSerializer covers the four int elements that follow the string at index 0.
      return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)intSeria, (KSerializer)intSeria, (KSerializer)intSeria, (KSerializer)intSeria};
   }

   @Override
   public Object deserialize(Decoder decoder) {
		// Absent elements keep these zero or null starting values, so the mask is the only record
		// of which elements actually arrived.
		String storagePath = null;
		int containerFormat = 0;
		int streamType = 0;
		int maxDurationMs = 0;
		int recorderInfoUpdateInterval = 0;
		SerialDescriptor serialDescriptor = getDescriptor();
		CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
		boolean isRead = true;

		int index = 0;
		while (isRead) {
			int i = compositeDecoder.decodeElementIndex(serialDescriptor);
			switch (i) {
				// -1 ends the loop once the decoder runs out of elements.
				case -1:
					isRead = false;
					break;
				case 0:
					storagePath = compositeDecoder.decodeStringElement(serialDescriptor, 0);
					// Bits 1, 2, 4, 8 and 16 follow element indices 0 to 4; input holding only
					// storagePath and maxDurationMs yields 1 | 8 = 9.
					index |= 1;
					break;
				case 1:
					containerFormat = compositeDecoder.decodeIntElement(serialDescriptor, 1);
					index |= 2;
					break;
				case 2:
					streamType = compositeDecoder.decodeIntElement(serialDescriptor, 2);
					index |= 4;
					break;
				case 3:
					maxDurationMs = compositeDecoder.decodeIntElement(serialDescriptor, 3);
					index |= 8;
					break;
				case 4:
					recorderInfoUpdateInterval = compositeDecoder.decodeIntElement(serialDescriptor, 4);
					index |= 16;
					break;
				default:
					// Indices outside 0 to 4 stop decoding with an exception.
					throw new UnknownFieldException(i);
			}
		}

		compositeDecoder.endStructure(serialDescriptor);
		// The constructor takes the mask first and storagePath last, which is not the element
		// index order.
		return new AgoraRtcMediaRecorderConfiguration(index, containerFormat, streamType, maxDurationMs, recorderInfoUpdateInterval, storagePath);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      final AgoraRtcMediaRecorderConfigurationSerializer instance = new AgoraRtcMediaRecorderConfigurationSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.agora.rtc.AgoraRtcMediaRecorderConfiguration", instance, 5);
      serialDescriptor.addElement("storagePath", false);
      // Only storagePath is marked required; any of the four int settings may be missing from
      // input.
      serialDescriptor.addElement("containerFormat", true);
      serialDescriptor.addElement("streamType", true);
      serialDescriptor.addElement("maxDurationMs", true);
      serialDescriptor.addElement("recorderInfoUpdateInterval", true);
      descriptor = serialDescriptor;
   }
}
