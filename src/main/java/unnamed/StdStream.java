/*
 * The two standard streams, error first and then output, so Stderr has ordinal 0.
 */
package unnamed;

public enum StdStream {
    Stderr,
    Stdout
}
