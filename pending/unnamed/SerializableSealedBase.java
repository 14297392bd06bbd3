package unnamed;

/**
 * Serialization goes through SerializableSealedBaseSerializer for this base and its subtypes.
 */
@SerializedBy(
	with = SerializableSealedBaseSerializer.class
)
public abstract class SerializableSealedBase extends ElementBase {

	public static final SerializableSealedBaseCompanion Companion = new SerializableSealedBaseCompanion();
}
