package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.http.api.community.ShareToCommunityResponse.
 * ShareToCommunityResponseSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class ShareToCommunityResponse {
    public static final OptionalSettingsCompanion Companion = new OptionalSettingsCompanion(ShareToCommunityResponseSerializer.INSTANCE);
    public final String id;

    /**
     * The form ShareToCommunityResponseSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public ShareToCommunityResponse(int bits, String id) {
        if ((bits & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(bits, 1, ShareToCommunityResponseSerializer.INSTANCE.getDescriptor());
        }
        this.id = (bits & 1) != 0 ? id : null;
    }
}
