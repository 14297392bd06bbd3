package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Hands out one ResourceHandle per resource name, made on first lookup and reused after. */
public final class ResourceLookupImpl implements ResourceLookup {
    private final ConcurrentHashMap<String, ResourceHandle> handles = new ConcurrentHashMap<>();

    @Override
    public ResourceHandle lookup(String name) {
        return handles.computeIfAbsent(name, ResourceHandle::new);
    }
}
