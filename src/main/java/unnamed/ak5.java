package unnamed;

import kotlin.ranges.IntProgression;

/**
 * Kotlin's IntProgression under the name the code uses: the ints from start to endInclusive by step.
 */
public class ak5 extends IntProgression {
    public ak5(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
