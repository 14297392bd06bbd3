package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Lazy values with a chosen thread-safety mode (Kotlin's lazy(mode, initializer)). */
public final class ModeLazies {
    private ModeLazies() {
    }

    public static Lazy create(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}
