/*
 * Returns the shared InternalCommunityPostActionSerializer instance as this type's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RequestRecordSerializerAccess {

	public final KSerializer serializer() {
		return InternalCommunityPostActionSerializer.INSTANCE;
	}
}
