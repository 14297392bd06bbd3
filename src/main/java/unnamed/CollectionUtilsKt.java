/*
 * Provides two helpers: awaiting every deferred value in a collection, and computing the last
 * value an integer progression actually reaches.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.AwaitKt;
import java.util.Collection;
import kotlin.collections.EmptyList;

public abstract class CollectionUtilsKt {
    public static final Object awaitAll(Collection collection, Continuation continuation) {
        // Delegates to kotlinx.coroutines' awaitAll, which this body had inlined.
        return AwaitKt.awaitAll(collection, continuation);
    }

    // Last element reached when stepping from i towards i2 by i3.
    public static final int progressionLast(int i, int i2, int i3) {
        if (i3 > 0) {
            if (i < i2) {
                // Remainders are shifted into 0..step-1 because Java's % keeps the dividend's
                // sign. For example, 0 to 10 by 3 gives endMod 1, startMod 0 and diff 1, so the
                // last value is 9.
                int i4 = i2 % i3;
                int endMod = i4 < 0 ? i4 + i3 : i4;
                int i5 = i % i3;
                int diff = (endMod - (i5 < 0 ? i5 + i3 : i5)) % i3;
                return i2 - (diff < 0 ? diff + i3 : diff);
            }
        } else {
            // A zero step logs an error and returns 0 rather than throwing.
            if (i3 >= 0) {
                ErrorLogHelper.logError("Step is zero.");
                return 0;
            }
            if (i > i2) {
                // A negative step runs the same arithmetic on its magnitude and adds the gap to
                // i2. For example, 10 down to 0 by -3 gives a gap of 1, so the last value is 1.
                int i5 = -i3;
                int i6 = i % i5;
                int startMod = i6 < 0 ? i6 + i5 : i6;
                int i7 = i2 % i5;
                int diff = (startMod - (i7 < 0 ? i7 + i5 : i7)) % i5;
                return (diff < 0 ? diff + i5 : diff) + i2;
            }
        }
        // When start is already past end in the step's direction, or equals it, i2 is returned
        // unchanged.
        return i2;
    }
}
