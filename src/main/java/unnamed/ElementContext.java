/*
 * A context of keyed entries that can be combined, looked up, folded over and reduced by key.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ElementContext {

   ElementContext plus(ElementContext context);

   KeyedEntry get(KeyHandle key);

   Object fold(Object initial, Function2 operation);

   ElementContext minusKey(KeyHandle key);
}
