package unnamed;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

/**
 * The marker kotlinx flows store in place of a null value.
 */
public final class NullSymbol {
    public static final Object INSTANCE = NullSurrogateKt.NULL;

    private NullSymbol() {
    }
}
