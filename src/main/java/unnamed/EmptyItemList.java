package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** The code's name for Kotlin's shared empty list: INSTANCE is emptyList(). */
public final class EmptyItemList {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyItemList() {
    }
}
