package unnamed;

import kotlin.ranges.IntProgression;

/** Kotlin's IntProgression (first, last, step) under the code's name. */
public class NumberRange extends IntProgression {
    public NumberRange(int first, int last, int step) {
        super(first, last, step);
    }
}
