/*
 * Long-valued setting built on BaseSetting: parse turns text into a Long, set stores it in a
 * volatile field, and get returns it.
 */
package unnamed;

public final class LongFieldAccessor extends BaseSetting {
    public final long defaultValue;
    /**
     * Volatile, so a set on one thread is seen by get on others. It starts at 0, not defaultValue,
     * until set is called.
     */
    public volatile long value;

    public LongFieldAccessor(final String key, final SettingOwner settingOwner, final long defaultValue) {
        super(key, settingOwner);
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final Object getDefault() {
        return this.defaultValue;
    }

    @Override
    public final Object parse(final String in) {
        // "42" gives 42L; text that is not a long throws NumberFormatException.
        return Long.parseLong(in);
    }

    @Override
    public final Object convert(final Object o) {
        return (Long) o;
    }

    @Override
    public final void set(final Object o) {
        this.value = (Long) o;
    }
}
