/*
 * Every serializer call returns the one shared PlaybackSerializer.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PlaybackSerializerProvider {
	public KSerializer serializer() {
		return PlaybackSerializer.INSTANCE;
	}
}
