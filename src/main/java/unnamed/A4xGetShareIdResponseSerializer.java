/*
 * Converts A4xGetShareIdResponse to and from kotlinx.serialization formats through one static
 * descriptor with three elements: result (a required int), msg (an optional nullable string) and
 * data (an optional nullable A4xShareIdInfo). serialize writes the elements by index. deserialize
 * reads them in whatever order the decoder reports them and passes a bit mask of the ones it saw
 * to the response constructor.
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

public final class A4xGetShareIdResponseSerializer implements ChildrenSerializer {
	public static final A4xGetShareIdResponseSerializer INSTANCE = new A4xGetShareIdResponseSerializer();
	private static final SerialDescriptor descriptor;

	static {
		// The element indices 0, 1 and 2 follow the addElement order and must match the indices
		// used in serialize, deserialize and childSerializers.
		PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.a4x.http.api.A4xGetShareIdResponse", INSTANCE, 3);
		generated.addElement("result", false);
		generated.addElement("msg", true);
		generated.addElement("data", true);
		descriptor = generated;
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		A4xGetShareIdResponse response = (A4xGetShareIdResponse) value;
		// Calling getClass on a null response throws NullPointerException before any structure is
		// begun.
		response.getClass();
		SerialDescriptor desc = descriptor;
		CompositeEncoder output = encoder.beginStructure(desc);
		int result = response.result;
		A4xShareIdInfo data = response.data;
		String msg = response.msg;
		// result is written every time, because the descriptor marks it as required.
		output.encodeIntElement(desc, 0, result);
		// Optional fields are written when set or when defaults must be encoded.
		if (output.shouldEncodeElementDefault(desc, 1) || msg != null) {
			output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, response.msg);
		}
		if (output.shouldEncodeElementDefault(desc, 2) || data != null) {
			output.encodeNullableSerializableElement(desc, 2, ShareIdInfoSerializer.INSTANCE, response.data);
		}
		output.endStructure(desc);
	}

	@Override
	public final KSerializer[] childSerializers() {
		// The order matches the element indices. msg and data get nullable wrappers because either
		// may be null.
		KSerializer[] serializers = new KSerializer[] {
			IntSerializer.INSTANCE,
			BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
		BuiltinSerializersKt.getNullable(ShareIdInfoSerializer.INSTANCE)};
		return serializers;
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor desc = descriptor;
		CompositeDecoder input = decoder.beginStructure(desc);
		boolean reading = true;
		int seen = 0;
		int result = 0;
		String msg = null;
		A4xShareIdInfo data = null;
		while (reading) {
			// decodeElementIndex returns -1 once the structure is exhausted, which ends the loop.
			// An index outside 0 to 2 throws UnknownFieldException.
			int index = input.decodeElementIndex(desc);
			if (index != -1) {
				if (index != 0) {
					if (index != 1) {
						if (index != 2) {
							throw new UnknownFieldException(index);
						}

						// The value decoded so far is passed as the previous value in case the
						// element appears again.
						data = (A4xShareIdInfo) input.decodeNullableSerializableElement(desc, 2, ShareIdInfoSerializer.INSTANCE, data);
						// Bits 1, 2 and 4 mark result, msg and data. For example, input holding
						// only result and data gives seen = 5.
						seen |= 4;
					} else {
						msg = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, msg);
						seen |= 2;
					}
				} else {
					result = input.decodeIntElement(desc, 0);
					seen |= 1;
				}
			} else {
				reading = false;
			}
		}
		input.endStructure(desc);
		return new A4xGetShareIdResponse(seen, result, msg, data);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}
}
