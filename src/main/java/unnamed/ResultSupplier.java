/*
 * Single-method interface that supplies one object through get2.
 */
package unnamed;

public interface ResultSupplier {
    Object get2();
}
