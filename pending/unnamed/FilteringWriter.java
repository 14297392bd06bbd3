/*
 * Writes strings through the inherited TextWriter path when enabled is true; otherwise it appends
 * them straight to the held writer, cast to TypedHolder, and skips that path.
 */
package unnamed;

public final class FilteringWriter extends TextWriter {

    public final boolean enabled;

    public FilteringWriter(TypedHolder state, boolean enabled) {
        super(state);
        this.enabled = enabled;
    }

    @Override
    public final void writeString(String input) {
        if (enabled) {
            super.writeString(input);
            return;
        }
        // Otherwise the text goes to the underlying writer unchanged
        ((TypedHolder) writer).appendString(input);
    }
}
