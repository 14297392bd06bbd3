package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class CollectionUtils extends BaseCollectionUtils
{
    public static void sort(List sortable, Comparator comparator) {
        if (sortable.size() > 1) {
            Collections.sort(sortable, comparator);
        }
    }
}
