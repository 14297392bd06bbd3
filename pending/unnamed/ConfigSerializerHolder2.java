/*
 * Returns the shared ConfigSerializer instance through a serializer() accessor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ConfigSerializerHolder2 {
	public final KSerializer serializer() {
		return ConfigSerializer.INSTANCE;
	}
}
