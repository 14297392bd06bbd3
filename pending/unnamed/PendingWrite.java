/*
 * Defers a write: write hands the stored value, together with the given context and data, to the
 * sink's writeValue.
 */
package unnamed;

public final class PendingWrite implements WriteAction {
	public final ChildSourceListener sink;
	public final Object value;

	public PendingWrite(ChildSourceListener sink, Object value) {
		this.sink = sink;
		this.value = value;
	}

	@Override
	public final void write(ContextHolder context, ConfigData data) {
		this.sink.writeValue(this.value, context, data);
	}
}
