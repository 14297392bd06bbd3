/*
 * Mutable serializable pair of a name and a nullable code. equals compares both fields by value,
 * and toString renders JSON through Json.Default and the companion's serializer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;

@Serializable
public final class NamedCode {
    public static final NamedCodeCompanion Companion = new NamedCodeCompanion();
    public String name;
    public Integer code;

    public NamedCode(Integer code, String name) {
        this.name = name;
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj2) {
        if (obj2 instanceof NamedCode && Intrinsics.areEqual(((NamedCode) obj2).name, this.name) && Intrinsics.areEqual(((NamedCode) obj2).code, this.code)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: a null counts as 0, so name null and code 7 hash to 0*31+7 = 7.
        return ((this.name != null ? this.name.hashCode() : 0) * 31) + (this.code != null ? this.code.intValue() : 0);
    }

    @Override
    public final String toString() {
        return Json.Default.encodeToString((KSerializer) Companion.serializer(), this);
    }

    /**
     * Leaves both name and code null.
     */
    public NamedCode() {}
}
