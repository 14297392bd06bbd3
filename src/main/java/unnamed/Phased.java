/*
 * Declares a pair of no-argument begin and end callbacks.
 */
package unnamed;

public interface Phased {
    void begin();

    void end();
}
