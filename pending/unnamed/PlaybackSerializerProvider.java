package unnamed;

public final class PlaybackSerializerProvider {
	/**
	 * Returns the single shared PlaybackSerializer instance.
	 */
	public n56 serializer() {
		return PlaybackSerializer.INSTANCE;
	}
}
