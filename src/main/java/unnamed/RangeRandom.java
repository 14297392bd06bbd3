package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.ranges.IntProgression;

/** Picks a random element of a progression (Kotlin's random() over its values). */
public final class RangeRandom {
    private RangeRandom() {
    }

    /** One of the progression's values, chosen by Kotlin's default random source. */
    public static int pick(IntProgression range) {
        return (Integer) CollectionsKt.random(CollectionsKt.toList(range), Random.Default);
    }
}
