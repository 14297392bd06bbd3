package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.List;
import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Serializable data class com.netviewtech.sdk.http.api.joy.JoyChatAnswer; JoyChatAnswerSerializer reads and writes it. */
public final class JoyChatAnswer {
    /**
     * The serializers of the collection elements, by element index (null where the serializer uses
     * a built-in one); each is built on first use.
     */
    public static final Lazy[] lazySerializers = new Lazy[11];

    static {
        lazySerializers[8] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(kotlinx.serialization.json.JsonElement.Companion.serializer()));
    }

    public static final Companion Companion = new Companion();

    public final String conversationId;
    public final String messageId;
    public final String taskId;
    public final String answer;
    public final Long createdAt;
    public final boolean end;
    public final String type;
    public final String feedback;
    public final List messageFiles;
    public final Integer errorCode;
    public final String errorMsg;

    public JoyChatAnswer(String conversationId, String messageId, String taskId, String answer, Long createdAt, boolean end, String type, String feedback, List messageFiles, Integer errorCode, String errorMsg) {
        this.conversationId = conversationId;
        this.messageId = messageId;
        this.taskId = taskId;
        this.answer = answer;
        this.createdAt = createdAt;
        this.end = end;
        this.type = type;
        this.feedback = feedback;
        this.messageFiles = messageFiles;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    /** Used by JoyChatAnswerSerializer: bit i of seen is set when element i was read; a missing optional element keeps its default. */
    public JoyChatAnswer(int seen, String conversationId, String messageId, String taskId, String answer, Long createdAt, boolean end, String type, String feedback, List messageFiles, Integer errorCode, String errorMsg) {
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, JoyChatAnswerSerializer.INSTANCE.getDescriptor());
        }
        this.conversationId = conversationId;
        this.messageId = messageId;
        this.taskId = (seen & 4) != 0 ? taskId : null;
        this.answer = (seen & 8) != 0 ? answer : null;
        this.createdAt = (seen & 16) != 0 ? createdAt : null;
        this.end = (seen & 32) != 0 ? end : false;
        this.type = (seen & 64) != 0 ? type : null;
        this.feedback = (seen & 128) != 0 ? feedback : null;
        this.messageFiles = (seen & 256) != 0 ? messageFiles : null;
        this.errorCode = (seen & 512) != 0 ? errorCode : null;
        this.errorMsg = (seen & 1024) != 0 ? errorMsg : null;
    }

    public static KSerializer serializer() {
        return JoyChatAnswerSerializer.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof JoyChatAnswer)) return false;
        JoyChatAnswer that = (JoyChatAnswer) other;
        return Objects.equals(this.conversationId, that.conversationId) && Objects.equals(this.messageId, that.messageId) && Objects.equals(this.taskId, that.taskId) && Objects.equals(this.answer, that.answer) && Objects.equals(this.createdAt, that.createdAt) && Objects.equals(this.end, that.end) && Objects.equals(this.type, that.type) && Objects.equals(this.feedback, that.feedback) && Objects.equals(this.messageFiles, that.messageFiles) && Objects.equals(this.errorCode, that.errorCode) && Objects.equals(this.errorMsg, that.errorMsg);
    }

    @Override
    public int hashCode() {
        return Objects.hash(conversationId, messageId, taskId, answer, createdAt, end, type, feedback, messageFiles, errorCode, errorMsg);
    }

    @Override
    public String toString() {
        return "JoyChatAnswer(conversationId=" + conversationId + ", messageId=" + messageId + ", taskId=" + taskId + ", answer=" + answer + ", createdAt=" + createdAt + ", end=" + end + ", type=" + type + ", feedback=" + feedback + ", messageFiles=" + messageFiles + ", errorCode=" + errorCode + ", errorMsg=" + errorMsg + ")";
    }

    public static final class Companion {
        public KSerializer serializer() {
            return JoyChatAnswer.serializer();
        }
    }
}
