/*
 * Every serializer call returns the one shared SessionSerializer.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SessionSerializerProvider {
	public KSerializer serializer() {
		return SessionSerializer.INSTANCE;
	}
}
