/*
 * Holds a set of Kotlin classes that starts with just InputStream. mutableSetOf makes it mutable,
 * so entries can be added or removed later.
 */
package unnamed;

import java.io.InputStream;
import java.util.Set;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.collections.SetsKt;

public abstract class StreamTypes {
    public static final Set STREAM_TYPES;

    static {
        KClass[] types = new KClass[1];
        types[0] = Reflection.getOrCreateKotlinClass(InputStream.class);
        STREAM_TYPES = SetsKt.mutableSetOf(types);
    }
}
