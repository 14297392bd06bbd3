package unnamed;

import kotlin.random.Random;

/** The default random source: every draw is passed to Kotlin's Random.Default. */
public final class DefaultRandom extends RandomSource {
    @Override
    public int nextBits(int bitCount) {
        return Random.Default.nextBits(bitCount);
    }
}
