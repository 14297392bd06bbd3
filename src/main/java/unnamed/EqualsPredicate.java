/*
 * Matches an object when extractor's result equals expected under Intrinsics.areEqual, which is
 * null-safe: a null result matches only a null expected.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EqualsPredicate implements ObjectFilter {
    public final Object expected;
    public final kotlin.jvm.functions.Function1 extractor;

    public EqualsPredicate(Object expected, kotlin.jvm.functions.Function1 extractor) {
        this.expected = expected;
        this.extractor = extractor;
    }

    @Override // unnamed.ObjectFilter
    public final boolean test(Object obj) {
        return Intrinsics.areEqual(this.extractor.invoke(obj), this.expected);
    }
}
