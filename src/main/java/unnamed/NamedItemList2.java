/*
 * Base for list functions that hold a name, an enabled flag and a read-only view of the item list;
 * the view reflects later changes to that list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class NamedItemList2 implements ListFunction {
    public final String name;
    public final List items;
    public final boolean enabled;

    public NamedItemList2(String name, List list, boolean enabled) {
        this.name = name;
        this.items = Collections.unmodifiableList(list);
        this.enabled = enabled;
    }
}
