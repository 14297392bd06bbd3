/*
 * Declares a single size query for types that can report an element count.
 */
package unnamed;

public interface Countable {
   int size();
}
