/*
 * Converts LevelValueData to and from kotlinx.serialization formats under a descriptor with two
 * required elements, value and level, each a nullable Int. serialize always writes both, even when
 * they are null. deserialize accepts them in any order, requires both keys to have appeared, and
 * fills in a fresh LevelValueData.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class DeviceMotionSensitivitySerializer implements ChildrenSerializer {
	public static final DeviceMotionSensitivitySerializer INSTANCE = new DeviceMotionSensitivitySerializer();
	private static final SerialDescriptor descriptor;

	static {
		PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.device.DeviceMotionSensitivity", INSTANCE, 2);
		// false marks each element as not optional, which is why serialize writes both every time
		// and deserialize checks for both.
		generated.addElement("value", false);
		generated.addElement("level", false);
		descriptor = generated;
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		LevelValueData data = (LevelValueData) value;
		data.getClass();
		SerialDescriptor desc = descriptor;
		CompositeEncoder output = encoder.beginStructure(desc);
		IntSerializer intSerializer = IntSerializer.INSTANCE;
		// A null value is written as an explicit null through the nullable path instead of being
		// skipped.
		output.encodeNullableSerializableElement(desc, 0, intSerializer, data.value);
		output.encodeNullableSerializableElement(desc, 1, intSerializer, data.level);
		output.endStructure(desc);
	}

	@Override
	public final KSerializer[] childSerializers() {
		IntSerializer intSerializer = IntSerializer.INSTANCE;
		return new KSerializer[] {BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor desc = descriptor;
		CompositeDecoder input = decoder.beginStructure(desc);
		boolean reading = true;
		int seen = 0;
		Integer value = null;
		Integer level = null;
		while (reading) {
			// Indices follow the addElement order: 0 is value and 1 is level. -1 ends the loop,
			// and any other index throws UnknownFieldException.
			int index = input.decodeElementIndex(desc);
			if (index == -1) {
				reading = false;
			} else if (index != 0) {
				if (index != 1) {
					throw new UnknownFieldException(index);
				}

				level = (Integer) input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, level);
				seen |= 2;
			} else {
				value = (Integer) input.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, value);
				seen |= 1;
			}
		}

		input.endStructure(desc);
		// Both properties are required.
		if (3 != (seen & 3)) {
			DescriptorUtils.throwMissingFields(seen, 3, descriptor);
			throw null;
		}

		LevelValueData data = new LevelValueData();
		data.value = value;
		data.level = level;
		return data;
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}
}
