/*
 * Keeps a handler chain and a listener for each key. register wraps any handler already stored
 * under a key together with the new one, so registering twice composes handlers instead of
 * replacing them. It adds a listener only the first time a key is seen.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class HandlerRegistry {
    public boolean strict;
    public final LinkedHashMap listeners = new LinkedHashMap();
    public final LinkedHashMap keyedHandlers = new LinkedHashMap();
    public final LinkedHashMap cache = new LinkedHashMap();
    public ConfigBlock defaultHandler = new ValueMapper(8);
    public boolean enabled = true;
    public boolean active = true;

    public HandlerRegistry() {
        // Reading the value makes sure the platform defaults are initialised first
        int initValue = PlatformInit.value;
    }

    public final void register(KeyedPlugin attributeKey, ConfigBlock configBlock) {
        // Throws NullPointerException on a null key before any map is touched.
        attributeKey.getClass();
        LinkedHashMap linkedHashMap = this.keyedHandlers;
        // On the first registration for a key, get returns null, so the dispatcher receives null
        // as its earlier handler.
        linkedHashMap.put(attributeKey.getKey(), new ContinuationDispatcher((ConfigBlock) linkedHashMap.get(attributeKey.getKey()), configBlock, 21));
        if (!this.listeners.containsKey(attributeKey.getKey())) {
            this.listeners.put(attributeKey.getKey(), new CallbackDispatcher2(attributeKey, 8));
        }
    }
}
