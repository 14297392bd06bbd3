/*
 * Hands out the single shared SerializerHolder serializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolderCompanion {
	public final KSerializer serializer() {
		return SerializerHolder.INSTANCE;
	}
}
