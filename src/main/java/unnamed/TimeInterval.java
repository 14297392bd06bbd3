/*
 * Mutable pair of long start and end values, both zero until set.
 */
package unnamed;

public final class TimeInterval {
    public long start;
    public long end;
}
