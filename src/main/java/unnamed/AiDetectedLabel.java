/*
 * Serializable pair of a required name and an optional list of objects decoded with
 * ReasoningObjectSerializer. The companion hands kotlinx the generated serializer, whose
 * constructor call passes a bitmask of the fields it saw. Equality, hashing and toString use both
 * fields.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class AiDetectedLabel {
    public static final Companion Companion = new Companion();

    /** Where kotlinx finds the class's serializer. */
    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return AiDetectedLabelSerializer.INSTANCE;
        }
    }

    /**
     * One slot per property: name needs no child serializer, and objects gets a list serializer
     * built lazily. PUBLICATION mode may build it more than once under contention but publishes a
     * single value.
     */
    public static final Lazy[] CHILD_SERIALIZERS = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(ReasoningObjectSerializer.INSTANCE))};
    public final String name;
    public final List objects;

    public AiDetectedLabel(int seen, String name, List objects) {
        // Bit 0 marks name as present; without it the missing-field error is raised.
        if (1 != (1 & seen)) {
            DescriptorUtils.throwMissingFields(seen, 1, AiDetectedLabelSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        // Bit 1 marks objects; when it is absent the list defaults to empty, so seen = 1 gives
        // objects = [].
        if ((seen & 2) == 0) {
            this.objects = EmptyList.INSTANCE;
        } else {
            this.objects = objects;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AiDetectedLabel)) {
            return false;
        }
        AiDetectedLabel objDetectedLabel = (AiDetectedLabel) other;
        if (!Intrinsics.areEqual(this.name, objDetectedLabel.name) || !Intrinsics.areEqual(this.objects, objDetectedLabel.objects)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.objects.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AiDetectedLabel(name=");
        sb.append(this.name);
        sb.append(", objects=");
        sb.append(this.objects);
        sb.append(")");
        return sb.toString();
    }
}
