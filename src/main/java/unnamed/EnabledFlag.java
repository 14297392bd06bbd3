/*
 * Mutable holder for a single boolean flag, which starts false.
 */
package unnamed;

public final class EnabledFlag {

    public boolean enabled;
}
