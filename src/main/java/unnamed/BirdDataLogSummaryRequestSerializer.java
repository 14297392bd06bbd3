/*
 * kotlinx.serialization serializer for BirdDataLogSummaryRequest with six elements in a fixed
 * index order, the last two optional and nullable. serialize writes the four required elements
 * unconditionally and the two optional ones only when they are set or the format asks for
 * defaults. deserialize accepts elements in whatever order the decoder yields them and records
 * each index read in a bit mask. The mask is handed to the request's constructor. The static
 * descriptor, childSerializers and both switch orders must all agree on the same indices.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class BirdDataLogSummaryRequestSerializer implements GeneratedSerializer {

	public BirdDataLogSummaryRequestSerializer() {}


	@Override
	public void serialize(Encoder encoder, Object value) {
		BirdDataLogSummaryRequest self = (BirdDataLogSummaryRequest) value;
		SerialDescriptor serialDesc = getDescriptor();
		CompositeEncoder output = encoder.beginStructure(serialDesc);

		// Element indices 0 to 5 must match the addElement order in the static block and the cases
		// in deserialize.
		output.encodeStringElement(serialDesc, 0, self.group);
		output.encodeLongElement(serialDesc, 1, self.startTime);
		output.encodeLongElement(serialDesc, 2, self.endTime);
		output.encodeStringElement(serialDesc, 3, self.timezone);

		// A null birdName is left out unless the encoder is set to write defaults, in which case
		// an explicit null is written.
		if (output.shouldEncodeElementDefault(serialDesc, 4)
				|| self.birdName != null)
			output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.birdName);

		if (output.shouldEncodeElementDefault(serialDesc, 5)
				|| self.region != null)
			output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.region);

		output.endStructure(serialDesc);
	}

	@Override
	public KSerializer[] childSerializers() {
		// Positions mirror the element indices; the last two are wrapped nullable to match the
		// optional birdName and region elements.
		return new KSerializer[] {
				StringSerializer.INSTANCE,
				LongSerializer.INSTANCE,
				LongSerializer.INSTANCE,
				StringSerializer.INSTANCE,
				BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
				BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
		};
	}

	@Override
	public Object deserialize(Decoder decoder) {
		String group = null;
		String timezone = null;
		String birdName = null;
		String region = null;
		// These zeros and nulls are placeholders only; whether an element was read is tracked by
		// bitMask, not by these values.
		long startTime = 0;
		long endTime = 0;
		boolean unfinished = true;
		int bitMask = 0;

		SerialDescriptor serialDesc = getDescriptor();
		CompositeDecoder input = decoder.beginStructure(serialDesc);

		while (unfinished) {
			// -1 is CompositeDecoder.DECODE_DONE, reported when the input has no more elements.
			int index = input.decodeElementIndex(serialDesc);
			switch (index) {
				case -1:
					unfinished = false;
					continue;
				case 0:
					group = input.decodeStringElement(serialDesc, 0);
					// Example: input with only group, startTime, endTime and timezone gives
					// bitMask 1|2|4|8 = 15, with the birdName and region bits clear.
					bitMask |= 1;
					continue;
				case 1:
					startTime = input.decodeLongElement(serialDesc, 1);
					bitMask |= 1 << 1;
					continue;
				case 2:
					endTime = input.decodeLongElement(serialDesc, 2);
					bitMask |= 1 << 2;
					continue;
				case 3:
					timezone = input.decodeStringElement(serialDesc, 3);
					bitMask |= 1 << 3;
					continue;
				case 4:
					// The current value is passed as the previous value, which the decoder may use
					// if the same element appears twice.
					birdName = (String) input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, birdName);
					bitMask |= 1 << 4;
					continue;
				case 5:
					region = (String) input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, region);
					bitMask |= 1 << 5;
					continue;
				default:
					// An unknown index throws UnknownFieldException.
					throw new UnknownFieldException(index);
			}
		}

		input.endStructure(serialDesc);
		// The argument order (mask, the two longs, then the four strings) differs from element
		// index order, so keep them aligned when adding a field.
		return new BirdDataLogSummaryRequest(bitMask, startTime, endTime, group, timezone, birdName, region);
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return descriptor;
	}

	public static final BirdDataLogSummaryRequestSerializer INSTANCE;

	/**
	 * Created once in the static block; getDescriptor returns this same object every time.
	 */
	private static final SerialDescriptor descriptor;

	static {
		// Assigned before the descriptor because the descriptor's constructor receives INSTANCE.
		INSTANCE = new BirdDataLogSummaryRequestSerializer();
		// 6 is the element count; the addElement calls below add exactly that many.
		PluginGeneratedSerialDescriptor pluginSerialDesc = new PluginGeneratedSerialDescriptor(
				"com.netviewtech.sdk.http.api.bird.BirdDataLogSummaryRequest", INSTANCE, 6);
		pluginSerialDesc.addElement("group", false);
		pluginSerialDesc.addElement("startTime", false);
		pluginSerialDesc.addElement("endTime", false);
		pluginSerialDesc.addElement("timezone", false);
		// true marks the element optional, matching the conditional writes of indices 4 and 5 in
		// serialize.
		pluginSerialDesc.addElement("birdName", true);
		pluginSerialDesc.addElement("region", true);
		descriptor = pluginSerialDesc;
	}


}
