/*
 * Returns the shared ModelSerializer instance through a serializer() accessor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ModelSerializerHolder2 {
	public final KSerializer serializer() {
		return ModelSerializer.INSTANCE;
	}
}
