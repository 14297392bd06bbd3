package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** The Kotlin class reference of a Java class (Kotlin's Reflection.getOrCreateKotlinClass). */
public final class ClassReferences {
    private ClassReferences() {}

    public static KClass of(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
