/*
 * Boolean-valued setting with a fixed default and a volatile current value, exposed as boxed
 * Objects through the BaseSetting methods.
 */
package unnamed;

public final class BooleanSetting extends BaseSetting {
	public volatile boolean value;
	public final boolean defaultValue;

	public BooleanSetting(String key, SettingOwner owner, boolean defaultValue) {
		super(key, owner);
		this.defaultValue = defaultValue;
	}

	@Override
	public Object getDefault() {
		return this.defaultValue;
	}
	@Override
	public Object parse(String value) {
		// Only "true" in any letter case parses as true; every other string, or null, gives false.
		return Boolean.parseBoolean(value);
	}
	@Override
	public Object convert(Object value) {
		return (Boolean) value;
	}
	@Override
	public Object get() {
		return this.value;
	}
	@Override
	public void set(Object value) {
		// A null argument throws NullPointerException when the Boolean is unboxed.
		this.value = (Boolean) value;
	}
}
