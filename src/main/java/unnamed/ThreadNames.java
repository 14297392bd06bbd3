package unnamed;

/**
 * The thread naming a connection is made with, kept as the first half of a ConnectionPair beside
 * its Parser. The code reads no member of it.
 */
public final class ThreadNames {
}
