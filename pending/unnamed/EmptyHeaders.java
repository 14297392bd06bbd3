package unnamed;

import java.util.Set;

/**
 * Shared holder with no headers. Every lookup misses, both key sets are empty, and it reports
 * itself as strict.
 */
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
        return EmptyCollections.EMPTY_SET;
    }

    @Override
    public final boolean isStrict() {
        return true;
    }

    @Override
    public final Set getKeys() {
        return EmptyCollections.EMPTY_SET;
    }

    @Override
    public final String toString() {
        return "Headers " + EmptyCollections.EMPTY_SET;
    }

    @Override
    public final void forEach(SuspendFunction body) {
        HeadersUtils.forEach(this, body);
    }
}
