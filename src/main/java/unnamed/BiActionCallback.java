/*
 * Callback interface that takes two untyped arguments and returns nothing.
 */
package unnamed;

public interface BiActionCallback {
    void accept(Object obj, Object obj2);
}
