/*
 * Holds BASE_VALUE, which class initialization sets to 0.
 */
package unnamed;

public abstract class SeedHolder {
    public static final int BASE_VALUE;
    static {
        System.currentTimeMillis();
        BASE_VALUE = 0;
    }
}
