package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.users.info.OtherUserInfoWithReturnResult: another user's account
 * info (optional) with the call's result. OtherUserInfoWithReturnResultSerializer reads and writes it.
 */
public final class OtherUserInfoWithReturnResult {
    public static final OtherUserInfoWithReturnResultCompanion Companion = new OtherUserInfoWithReturnResultCompanion();
    public final CommunityOtherAccountInfo data;
    public final BindingError result;

    /**
     * The form OtherUserInfoWithReturnResultSerializer.deserialize calls: bit i of the mask is set when
     * element i was read. result is required (MissingFieldException without it); data left out is null.
     */
    public OtherUserInfoWithReturnResult(int seenMask, CommunityOtherAccountInfo data, BindingError result) {
        if ((seenMask & 2) != 2) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 2, OtherUserInfoWithReturnResultSerializer.INSTANCE.getDescriptor());
        }
        this.data = (seenMask & 1) != 0 ? data : null;
        this.result = result;
    }
}
