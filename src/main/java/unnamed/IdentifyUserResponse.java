package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Data class com.netviewtech.sdk.http.api.users.IdentifyUserResponse: the reply of /users/identify.
 * IdentifyUserResponseSerializer reads and writes it.
 */
public final class IdentifyUserResponse {
    /** Where kotlinx.serialization (and ktor's body()) finds the serializer. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer serializer() {
            return IdentifyUserResponseSerializer.INSTANCE;
        }
    }

    public final long expireAt;

    /**
     * The form IdentifyUserResponseSerializer.deserialize calls: bit 0 of the mask is set when
     * expireAt was read; otherwise expireAt stays 0.
     */
    public IdentifyUserResponse(int seenMask, long expireAt) {
        this.expireAt = (seenMask & 1) != 0 ? expireAt : 0L;
    }
}
