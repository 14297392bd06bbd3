package unnamed;

/**
 * Something that can say what it is in words: a matcher's mismatch (PredefinedMismatch, answered by
 * MatcherBase.match when the input is not what it expects) describes what was expected; an input
 * filter (DeadKeyInputFilter) describes its bound.
 */
public interface InputConnectionProvider {
    String describe();
}
