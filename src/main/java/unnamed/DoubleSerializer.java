/*
 * Maps Kotlin Double values to and from the encoder's double primitive, described by a primitive
 * descriptor named kotlin.Double of kind DOUBLE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.PrimitiveKind;

public final class DoubleSerializer implements KSerializer {

	public static final DoubleSerializer INSTANCE = new DoubleSerializer();
	public static final NamedPrimitiveDescriptor descriptor = new NamedPrimitiveDescriptor("kotlin.Double", PrimitiveKind.DOUBLE.INSTANCE);

	@Override
	public final void serialize(Encoder encoder, Object value) {
		// Any Number is accepted and widened, so an Integer 3 is written as 3.0.
		encoder.encodeDouble(((Number) value).doubleValue());
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		// The decoded primitive is boxed as a Double.
		return decoder.decodeDouble();
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}
}
