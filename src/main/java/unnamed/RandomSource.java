package unnamed;

import kotlin.random.Random;

/** Kotlin's Random under the code's name; DEFAULT draws from Kotlin's default random source. */
public abstract class RandomSource extends Random {
    public static final DefaultRandom DEFAULT = new DefaultRandom();
}
