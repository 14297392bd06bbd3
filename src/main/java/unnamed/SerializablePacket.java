/*
 * A serializable BaseResponse subtype that adds only its PacketCompanion companion.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class SerializablePacket extends BaseResponse {
    public static final PacketCompanion Companion = new PacketCompanion();
}
