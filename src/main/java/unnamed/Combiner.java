/*
 * Declares one method that takes two objects, other and current, and returns one.
 */
package unnamed;

public interface Combiner {
    Object combine(Object other, Object current);
}
