/*
 * Supplies a raw List of items through a single getter.
 */
package unnamed;

import java.util.List;

public interface ItemListSource {

    List getItems();

}
