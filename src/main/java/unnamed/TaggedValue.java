/*
 * Mutable holder of a string key, a label and an untyped value.
 */
package unnamed;

public final class TaggedValue {
	public String key;
	public String label;
	public Object value;
}
