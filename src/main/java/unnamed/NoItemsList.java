package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** The shared empty list a serialized list field takes when it was left out (Kotlin's emptyList()). */
public final class NoItemsList {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private NoItemsList() {
    }
}
