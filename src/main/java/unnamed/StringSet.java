package unnamed;

/** A set of strings whose elements StringSetParcelable.union merges into one sorted list. */
public interface StringSet {
    String[] elements();
}
