/*
 * String form of znb: a() supplies the fixed default, b and c pass string values through
 * unchanged, and e and d write and read the cached value.
 */
package unnamed;

public final class StringAttribute extends znb {

    public final String defaultValue;
    /**
     * Volatile so that a value stored by e is visible to d on other threads; it starts as null.
     */
    public volatile String cachedValue;

    public StringAttribute(String name, lg6 prefs, String defaultVal) {
        super(name, prefs);
        this.defaultValue = defaultVal;
    }

    @Override
    public final Object a() {
        return defaultValue;
    }

    @Override
    public final Object b(String value) {
        return value;
    }

    @Override
    public final Object c(Object stringValue) {
        return (String) stringValue;
    }

    @Override
    public final void e(Object cachedValue) {
        this.cachedValue = (String) cachedValue;
    }

    @Override
    public final Object d() {
        return cachedValue;
    }
}
