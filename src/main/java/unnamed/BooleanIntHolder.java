/*
 * Mutable holder of one boolean and one int, initially false and 0.
 */
package unnamed;

public final class BooleanIntHolder {
    public boolean enabled;
    public int count;
}
