/*
 * Encodes and decodes DomainRequestRecord as a ten-element structure for kotlinx.serialization.
 * One static descriptor fixes each element's name, index and optional flag, and serialize,
 * deserialize and childSerializers must all follow the same index order. The serializers for
 * elements 0, 2 and 8 come from the record class's lazy serializers array. The rest use the
 * built-in string, int and long serializers, wrapped as nullable for elements 3 to 7.
 */
package unnamed;

import kotlin.Lazy;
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for {@link DomainRequestRecord}.
 */
public final class DomainRequestRecordSerializer implements ChildrenSerializer {

	public static final DomainRequestRecordSerializer INSTANCE = new DomainRequestRecordSerializer();
	private static final SerialDescriptor descriptor;

	static {
		PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.domain.DomainRequestRecord", INSTANCE, 10);
		// The flag is isOptional: elements 0 to 2 have no default and are required, while 3 to 9
		// may be left out of the input.
		serialDesc.addElement("endpointKind", false);
		serialDesc.addElement("resolvedEndpoint", false);
		serialDesc.addElement("outcome", false);
		serialDesc.addElement("requestUrl", true);
		serialDesc.addElement("domainSuffix", true);
		serialDesc.addElement("statusCode", true);
		serialDesc.addElement("returnCode", true);
		serialDesc.addElement("detail", true);
		serialDesc.addElement("action", true);
		serialDesc.addElement("timestampMillis", true);
		descriptor = serialDesc;
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		// The cast throws ClassCastException for any value that is not a DomainRequestRecord.
		DomainRequestRecord record = (DomainRequestRecord) value;
		// getClass() throws NullPointerException on a null record before any structure is begun.
		record.getClass();
		SerialDescriptor descriptor = DomainRequestRecordSerializer.descriptor;
		CompositeEncoder output = encoder.beginStructure(descriptor);
		// Only indexes 0, 2 and 8 of this array are read here, and each Lazy computes its
		// serializer on first getValue().
		Lazy[] serializers = DomainRequestRecord.serializers;
		KSerializer endpointKindSerializer = (KSerializer) serializers[0].getValue();
		output.encodeSerializableElement(descriptor, 0, endpointKindSerializer, record.endpointKind);
		output.encodeStringElement(descriptor, 1, record.resolvedEndpoint);
		output.encodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), record.outcome);
		// Each optional element is skipped when it holds its default value (null for 3 to 7),
		// unless shouldEncodeElementDefault is true.
		if (output.shouldEncodeElementDefault(descriptor, 3) || record.requestUrl != null) {
			output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, record.requestUrl);
		}

		if (output.shouldEncodeElementDefault(descriptor, 4) || record.domainSuffix != null) {
			output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, record.domainSuffix);
		}

		if (output.shouldEncodeElementDefault(descriptor, 5) || record.statusCode != null) {
			output.encodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, record.statusCode);
		}

		if (output.shouldEncodeElementDefault(descriptor, 6) || record.returnCode != null) {
			output.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, record.returnCode);
		}

		if (output.shouldEncodeElementDefault(descriptor, 7) || record.detail != null) {
			output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, record.detail);
		}

		// An action of DomainAction.NONE is treated as the default and is left out unless the
		// encoder forces defaults.
		if (output.shouldEncodeElementDefault(descriptor, 8) || record.action != DomainAction.NONE) {
			output.encodeSerializableElement(descriptor, 8, (KSerializer) serializers[8].getValue(), record.action);
		}

		if (output.shouldEncodeElementDefault(descriptor, 9) || record.timestampMillis != System.currentTimeMillis()) {
			output.encodeLongElement(descriptor, 9, record.timestampMillis);
		}

		// endStructure must follow the last element so the encoder can close the structure it
		// opened.
		output.endStructure(descriptor);
	}

	@Override
	public final KSerializer[] childSerializers() {
		Lazy[] serializers = DomainRequestRecord.serializers;
		Object[] children = new KSerializer[10];
		children[0] = serializers[0].getValue();
		StringSerializer stringSerializer = StringSerializer.INSTANCE;
		children[1] = stringSerializer;
		children[2] = serializers[2].getValue();
		children[3] = BuiltinSerializersKt.getNullable(stringSerializer);
		children[4] = BuiltinSerializersKt.getNullable(stringSerializer);
		IntSerializer intSerializer = IntSerializer.INSTANCE;
		children[5] = BuiltinSerializersKt.getNullable(intSerializer);
		children[6] = BuiltinSerializersKt.getNullable(intSerializer);
		children[7] = BuiltinSerializersKt.getNullable(stringSerializer);
		children[8] = serializers[8].getValue();
		children[9] = LongSerializer.INSTANCE;
		return (KSerializer[]) children;
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor descriptor = DomainRequestRecordSerializer.descriptor;
		CompositeDecoder input = decoder.beginStructure(descriptor);
		Lazy[] serializers = DomainRequestRecord.serializers;
		// Locals start at null or 0, so any element absent from the input reaches the constructor
		// with these values and its bit left clear.
		long timestampMillis = 0L;
		DomainAction action = null;
		boolean reading = true;
		Integer returnCode = null;
		String detail = null;
		// Each bit marks a field that was read
		int bitMask = 0;
		DomainEndpointKind endpointKind = null;
		String resolvedEndpoint = null;
		DomainRequestOutcome outcome = null;
		String requestUrl = null;
		String domainSuffix = null;
		Integer statusCode = null;

		while (reading) {
			// decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) once the input is used
			// up, which ends the loop; elements may arrive in any order.
			int index = input.decodeElementIndex(descriptor);
			switch (index) {
				case -1:
					reading = false;
					break;
				case 0:
					// The current value is passed back in, so a repeated element is decoded with
					// the earlier value as its old value.
					endpointKind = (DomainEndpointKind) input.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), endpointKind);
					bitMask |= 1;
					break;
				case 1:
					resolvedEndpoint = input.decodeStringElement(descriptor, 1);
					bitMask |= 2;
					break;
				case 2:
					outcome = (DomainRequestOutcome) input.decodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), outcome);
					bitMask |= 4;
					break;
				case 3:
					requestUrl = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, requestUrl);
					bitMask |= 8;
					break;
				case 4:
					domainSuffix = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, domainSuffix);
					bitMask |= 16;
					break;
				case 5:
					statusCode = (Integer) input.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, statusCode);
					bitMask |= 32;
					break;
				case 6:
					returnCode = (Integer) input.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, returnCode);
					bitMask |= 64;
					break;
				case 7:
					detail = (String) input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, detail);
					bitMask |= 128;
					break;
				case 8:
					action = (DomainAction) input.decodeSerializableElement(descriptor, 8, (KSerializer) serializers[8].getValue(), action);
					bitMask |= 256;
					break;
				case 9:
					timestampMillis = input.decodeLongElement(descriptor, 9);
					bitMask |= 512;
					break;
				default:
					// An unknown index throws UnknownFieldException.
					throw new UnknownFieldException(index);
			}
		}

		input.endStructure(descriptor);
		// The bit mask goes to the record's constructor together with every decoded or default
		// value.
		return new DomainRequestRecord(bitMask, endpointKind, resolvedEndpoint, outcome, requestUrl, domainSuffix, statusCode, returnCode, detail, action, timestampMillis);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		// The same descriptor drives beginStructure in both directions, so any change to it
		// changes the encoded form.
		return descriptor;
	}
}
