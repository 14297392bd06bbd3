package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;
import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Serializable data class com.netviewtech.sdk.push.content.MotionNotificationAILabel; MotionNotificationAILabelSerializer reads and writes it. */
public final class MotionNotificationAILabel {
    /**
     * The serializers of the collection elements, by element index (null where the serializer uses
     * a built-in one); each is built on first use.
     */
    public static final Lazy[] $childSerializers = new Lazy[2];

    static {
        $childSerializers[1] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE));
    }

    public static final Companion Companion = new Companion();

    public final String name;
    public final List descs;

    public MotionNotificationAILabel(String name, List descs) {
        this.name = name;
        this.descs = descs;
    }

    /** Used by MotionNotificationAILabelSerializer: bit i of i is set when element i was read; a missing optional element keeps its default. */
    public MotionNotificationAILabel(int i, String name, List descs) {
        if ((i & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, MotionNotificationAILabelSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.descs = (i & 2) != 0 ? descs : null;
    }

    public static KSerializer serializer() {
        return (KSerializer) (Object) MotionNotificationAILabelSerializer.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MotionNotificationAILabel)) return false;
        MotionNotificationAILabel that = (MotionNotificationAILabel) other;
        return Objects.equals(this.name, that.name) && Objects.equals(this.descs, that.descs);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, descs);
    }

    @Override
    public String toString() {
        return "MotionNotificationAILabel(name=" + name + ", descs=" + descs + ")";
    }

    public static final class Companion {
        public KSerializer serializer() {
            return MotionNotificationAILabel.serializer();
        }
    }
}
