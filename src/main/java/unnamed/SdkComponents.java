/*
 * Implements SdkProvider: each instance owns one ResourceLookupImpl and one MapStore, returned by
 * the getters, and reports a fixed version string.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SdkComponents implements SdkProvider {
    public final ResourceLookupImpl resourceLookup = new ResourceLookupImpl();
    public final MapStore mapStore;

    public SdkComponents() {
        new ConcurrentHashMap<>();
        mapStore = new MapStore(10);
    }

    @Override
    public MapBacked getMap() {
        return mapStore;
    }

    @Override
    public ResourceLookup getLookup() {
        return resourceLookup;
    }

    @Override
    public String getVersion() {
        return "2.0.99";
    }
}
