/*
 * Single-method check that answers true or false for one object.
 */
package unnamed;

public interface ObjectFilter {
	boolean test(Object param1);
}
