package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * Makes the serializers of the support chat's models, built lazily in their childSerializers
 * (ChatTranscript, TranscriptParticipantSerializer); kind picks which. These are the chat roles that
 * ServiceProviderFactory held, moved out with their kind numbers.
 */
public final class ChatSerializerFactory implements Function0 {
    public final int kind;

    public ChatSerializerFactory(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 22:
                // Different kinds can yield the same result: 22 and 23.
                return new EnumSerializer("com.netviewtech.sdk.chat.ChatMessageContentType", ChatContentType.values());
            case 24:
                return new EnumSerializer("com.netviewtech.sdk.chat.ChatRole", ChatRole.values());
            case 26:
                return new ArrayListSerializer(ChatTranscriptSerializer.INSTANCE);
            case 23:
                return new EnumSerializer("com.netviewtech.sdk.chat.ChatMessageContentType", ChatContentType.values());
            default:
                return new EnumSerializer("com.netviewtech.sdk.chat.ChatTranscriptType", ChatTranscriptType.values());
        }
    }
}
