package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Kotlin's Lambda (a function object of a given arity) under the name the code gives it.
 */
public abstract class LambdaBase extends Lambda<Object> {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
