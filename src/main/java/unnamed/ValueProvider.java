/*
 * Supplier-style interface: a Function0 with a get() method that also extends SyncMarker.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ValueProvider extends SyncMarker, Function0 {
    Object get();
}
