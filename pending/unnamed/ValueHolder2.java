/*
 * Pairs a fixed value with the ConfigData read from a StoreImpl at construction and exposes both
 * through StateProvider.
 */
package unnamed;

public final class ValueHolder2 implements StateProvider {
    public ConfigData scope;
    public final Object value;

    public ValueHolder2(Object obj, StoreImpl store) {
        this.value = obj;
        this.scope = store.configData;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final ConfigData getScope() {
        return this.scope;
    }
}
