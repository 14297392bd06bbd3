package unnamed;

/**
 * A lazily produced sequence of values (Kotlin's Sequence), as CountedSequence and the sequences it
 * builds pass them round.
 */
public interface ii8 extends kotlin.sequences.Sequence {
}
