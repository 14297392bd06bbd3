/*
 * Declares a single function from a List to an arbitrary result object.
 */
package unnamed;

import java.util.List;

public interface ListFunction {
   Object apply(List list);
}
