package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function (Kotlin's Function1) under the name the code gives it.
 */
public interface Invokable extends Function1<Object, Object> {
}
