/*
 * Serializable holder of one EnumValueDescriptor config. It is equal to another wrapper when their
 * configs are equal, which Intrinsics.areEqual checks null-safely. toString renders it as JSON.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;

@Serializable
public final class SerializableWrapper {
    public static final EventSerializerHolder Companion = new EventSerializerHolder();
    public EnumValueDescriptor config;

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SerializableWrapper)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.config, ((SerializableWrapper)object).config)) {
            return false;
        }
        return true;
    }

    /**
     * Like equals, this accepts a null config.
     */
    public final int hashCode() {
        return this.config == null ? 0 : this.config.hashCode();
    }

    public final String toString() {
        Json jsonFormat = Json.Default;
        jsonFormat.getClass();
        // The default Json instance encodes this object with the serializer from Companion, so the
        // text follows that serializer's element names.
        return jsonFormat.encodeToString((KSerializer)Companion.serializer(), this);
    }
}
