/*
 * Abstract ElementBase subtype whose serialization goes through SerializableSealedBaseSerializer;
 * Companion is one shared static instance.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable(
	with = SerializableSealedBaseSerializer.class
)
public abstract class SerializableSealedBase extends ElementBase {

	public static final SerializableSealedBaseCompanion Companion = new SerializableSealedBaseCompanion();
}
