/*
 * Stateless ConfigHolder singleton with no entries: lookups return null or false, both key views
 * are the same empty set, it reports itself strict, and iteration is handed to
 * HeadersUtils.forEach with this object.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.Set;
import kotlin.collections.EmptySet;

public final class EmptyHeaders implements ConfigHolder {
    public static final EmptyHeaders INSTANCE = new EmptyHeaders();

    @Override
    public final String get(String name) {
        return null;
    }

    @Override
    public final boolean contains(String name) {
        return false;
    }

    @Override
    public final Set names() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final boolean isStrict() {
        return true;
    }

    @Override
    public final Set getKeys() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final String toString() {
        // Always renders as "Headers []", since the empty set prints as [].
        return "Headers " + EmptySet.INSTANCE;
    }

    @Override
    public final void forEach(Function2 body) {
        HeadersUtils.forEach(this, body);
    }
}
