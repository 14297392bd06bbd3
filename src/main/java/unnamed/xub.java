package unnamed;

import java.lang.annotation.Annotation;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/** kotlinx.serialization's enum serializer factory under the name the code uses; forwards to EnumsKt. */
public final class xub {
    private xub() {
    }

    public static <T extends Enum<T>> KSerializer<T> a(String serialName, T[] values, String[] names, Annotation[][] entryAnnotations) {
        return EnumsKt.createMarkedEnumSerializer(serialName, values, names, entryAnnotations);
    }
}
