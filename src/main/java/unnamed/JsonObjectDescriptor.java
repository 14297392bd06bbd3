/*
 * Describes a JSON object as a map from String keys to JsonElement values under the fixed serial
 * name kotlinx.serialization.json.JsonObject. Index lookup and element descriptors are delegated
 * to a LinkedHashMapClassDesc built from those two descriptors, while kind, element count, names,
 * nullability, optionality and annotations are answered with fixed values here.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.LinkedHashMapClassDesc;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.collections.CollectionsKt;

public final class JsonObjectDescriptor implements SerialDescriptor {
    public static final JsonObjectDescriptor INSTANCE = new JsonObjectDescriptor();
    public static final String serialName = "kotlinx.serialization.json.JsonObject";
    public final LinkedHashMapClassDesc delegate = new LinkedHashMapClassDesc(StringSerializer.INSTANCE.getDescriptor(), JsonElementSerializer.INSTANCE.getDescriptor());

    @Override
    public final String getSerialName() {
        return serialName;
    }

    @Override
    public final boolean isNullable() {
        this.delegate.getClass();
        return false;
    }

    @Override
    public final int getElementIndex(String str) {
        str.getClass();
        return this.delegate.getElementIndex(str);
    }

    @Override
    public final SerialKind getKind() {
        this.delegate.getClass();
        return StructureKind.MAP.INSTANCE;
    }

    @Override
    public final int getElementsCount() {
        this.delegate.getClass();
        // A map descriptor reports two elements, the key and the value.
        return 2;
    }

    @Override
    public final String getElementName(int i) {
        this.delegate.getClass();
        // Names are just the index as text, so element 0 is "0" and element 1 is "1".
        return String.valueOf(i);
    }

    @Override
    public final List getElementAnnotations(int i) {
        // The delegate call runs only for its effect; its result is discarded and an empty list is
        // returned.
        this.delegate.getElementAnnotations(i);
        return CollectionsKt.emptyList();
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return this.delegate.getElementDescriptor(i);
    }

    @Override
    public final boolean isElementOptional(int i) {
        // Same pattern: the delegate is queried, but every element is reported as required.
        this.delegate.isElementOptional(i);
        return false;
    }

    @Override
    public final List getAnnotations() {
        this.delegate.getClass();
        return CollectionsKt.emptyList();
    }

    @Override
    public final boolean isInline() {
        this.delegate.getClass();
        return false;
    }
}
