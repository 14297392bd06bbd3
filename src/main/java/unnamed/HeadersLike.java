/*
 * Read-only contract for a collection of headers: lookup by name, emptiness, a strictness flag,
 * name and key sets, and iteration over entries.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.Set;

public interface HeadersLike {

    boolean contains(String name);

    String get(String name);

    boolean isEmpty();

    boolean isStrict();

    Set names();

    void forEach(Function2 consumer);

    Set keys();
}
