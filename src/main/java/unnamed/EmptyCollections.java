package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** The app's name for Kotlin's shared empty list (emptyList()). */
public final class EmptyCollections {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyCollections() {
    }
}
