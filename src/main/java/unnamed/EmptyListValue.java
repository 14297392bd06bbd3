package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/** The empty list decoded models default their absent list fields to (Kotlin's shared empty list). */
public final class EmptyListValue {
    public static final List INSTANCE = EmptyList.INSTANCE;

    private EmptyListValue() {
    }
}
