package unnamed;

import kotlin.jvm.internal.Lambda;

/** Kotlin's compiled-lambda base (kotlin.jvm.internal.Lambda) under the name these files extend. */
public abstract class oa6 extends Lambda {
    public oa6(int arity) {
        super(arity);
    }
}
