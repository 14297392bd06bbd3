package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin collection functions on mutable lists. */
public final class ListOps {

    private ListOps() {
    }

    public static Object removeFirstOrNull(List list) {
        return CollectionsKt.removeFirstOrNull(list);
    }
}
