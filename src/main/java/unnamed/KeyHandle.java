package unnamed;

/**
 * The key an ElementContext element is found and removed by (as a coroutine context's Key): an
 * element's getKey() returns it, and get/minusKey compare keys by identity.
 */
public interface KeyHandle {
}
