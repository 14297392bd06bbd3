/*
 * Holds a serializable chat-start request of six properties, with value-based equals, hashCode and
 * toString over all of them. The mask constructor takes a bitmask of elements read. It rejects the
 * mask unless every required bit is set and nulls conversationId and inputs when their bits are
 * clear. The five-argument constructor skips that check and fixes responseMode to "streaming".
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class JoyStartChatRequest {
    public static final JoyStartChatRequestCompanion Companion = new JoyStartChatRequestCompanion();

    /**
     * Indexed by element, only files, at index 5, has a lazy serializer. PUBLICATION mode lets
     * concurrent first readers each compute it, but one value is kept.
     */
    public static final Lazy[] $childSerializers = new Lazy[]{
        null,
        null,
        null,
        null,
        null,
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(22))
    };

    public final String query;
    public final String responseMode;
    public final String user;
    public final String conversationId;
    public final String inputs;
    public final List files;

    public JoyStartChatRequest(int seen, String query, String responseMode, String user, String conversationId, String inputs, List files) {
        // query, responseMode, user and files are required.
        if (39 != (seen & 39)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 39, JoyStartChatRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.query = query;
        this.responseMode = responseMode;
        this.user = user;
        // Bit 8 is index 3, conversationId; when that bit is clear, the field is null whatever the
        // argument holds.
        if ((seen & 8) == 0) {
            this.conversationId = null;
        } else {
            this.conversationId = conversationId;
        }
        // Bit 16 is index 4, inputs, and it is handled the same way as conversationId.
        if ((seen & 16) == 0) {
            this.inputs = null;
        } else {
            this.inputs = inputs;
        }
        this.files = files;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof JoyStartChatRequest)) return false;

        JoyStartChatRequest joyStartChatRequest = (JoyStartChatRequest) other;
        if (!Intrinsics.areEqual(query, joyStartChatRequest.query)) return false;
        if (!Intrinsics.areEqual(responseMode, joyStartChatRequest.responseMode)) return false;
        if (!Intrinsics.areEqual(user, joyStartChatRequest.user)) return false;
        if (!Intrinsics.areEqual(conversationId, joyStartChatRequest.conversationId)) return false;
        if (!Intrinsics.areEqual(inputs, joyStartChatRequest.inputs)) return false;
        return Intrinsics.areEqual(files, joyStartChatRequest.files);
    }

    @Override
    public final int hashCode() {
        // Only conversationId and inputs are null-guarded, because the mask constructor's check
        // makes the other four required.
        int result = query.hashCode();
        result = 31 * result + responseMode.hashCode();
        result = 31 * result + user.hashCode();
        result = 31 * result + (conversationId == null ? 0 : conversationId.hashCode());
        result = 31 * result + (inputs == null ? 0 : inputs.hashCode());
        result = 31 * result + files.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "JoyStartChatRequest(query=" + query + ", responseMode=" + responseMode + ", user=" + user + ", conversationId=" + conversationId + ", inputs=" + inputs + ", files=" + files + ")";
    }

    public JoyStartChatRequest(String query, String user, String conversationId, String inputs, List files) {
        this.query = query;
        // This constructor does no mask check and always sets responseMode to "streaming".
        this.responseMode = "streaming";
        this.user = user;
        this.conversationId = conversationId;
        this.inputs = inputs;
        this.files = files;
    }
}
