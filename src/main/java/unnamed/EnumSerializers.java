package unnamed;

import java.lang.annotation.Annotation;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/** The code's name for kotlinx's enum serializer factory (EnumsKt.createMarkedEnumSerializer). */
public final class EnumSerializers {
    private EnumSerializers() {
    }

    /** An enum serializer whose constants are written under the given serial names. */
    public static <T extends Enum<T>> KSerializer<T> createAnnotated(String serialName, T[] values, String[] names, Annotation[][] entryAnnotations) {
        return EnumsKt.createMarkedEnumSerializer(serialName, values, names, entryAnnotations);
    }
}
