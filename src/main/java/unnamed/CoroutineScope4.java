/*
 * Contract for objects that expose the ElementContext their coroutines run in.
 */
package unnamed;

public interface CoroutineScope4 {
  ElementContext getCoroutineContext();
}
