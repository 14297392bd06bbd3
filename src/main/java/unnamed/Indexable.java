package unnamed;

/** A Kotlin Sequence that SequenceWrapper and its pieces hand out (a kind of ItemSourceBase). */
public interface Indexable extends ItemSourceBase {
}
