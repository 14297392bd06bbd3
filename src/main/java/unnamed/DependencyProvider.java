/*
 * Lookup contract for dependencies keyed by TypeKey. Implementations supply deferred, nullable and
 * set providers. The default methods add lookups by Class and lookups that return the value.
 */
package unnamed;

import java.util.Set;

public interface DependencyProvider {
    DeferredProvider getDeferredProvider(TypeKey key);

    Provider getNullableProvider(TypeKey key);

    Provider getSetProvider(TypeKey key);

    /**
     * Expects getSetProvider to return a non-null provider for the key.
     */
    default Set getAllOf(TypeKey key) {
        return (Set) getSetProvider(key).get();
    }

    default Provider getProvider(Class type) {
        return getNullableProvider(TypeKey.forType(type));
    }

    /**
     * Returns null instead of throwing when no provider exists for the key.
     */
    default Object getUnchecked(TypeKey key) {
        Provider provider = getNullableProvider(key);
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    default Object get(Class type) {
        return getUnchecked(TypeKey.forType(type));
    }
}
