/*
 * A single-method source of a value, returned as a plain Object from get.
 */
package unnamed;

public interface Supplier {
   Object get();
}
