package unnamed;

import java.util.Iterator;

/**
 * A key of a log record's metadata: its name, the type of its values, whether it may hold several
 * values (repeating) and whether its values are emitted through an overriding visit (cacheable, which
 * RepeatingKeyVisitor guards against deep recursion). Keys compare by identity.
 */
public class RepeatingKey {
    public final String key;
    public final Class valueType;
    public final boolean repeating;
    public final boolean cacheable;

    public RepeatingKey(String key, Class valueType, boolean repeating, boolean cacheable) {
        this.key = key;
        this.valueType = valueType;
        this.repeating = repeating;
        this.cacheable = cacheable;
    }

    /** The value cast to this key's type. */
    public final Object cast(Object value) {
        return this.valueType.cast(value);
    }

    /** Emits one value: the sink gets it under this key's name. */
    public void emit(Object value, RecordSink sink) {
        sink.accept(value, this.key);
    }

    /** Emits each of the values in turn. */
    public void visit(Iterator<?> entries, RecordSink sink) {
        while (entries.hasNext()) {
            emit(entries.next(), sink);
        }
    }

    @Override
    public String toString() {
        return getClass().getName() + "/" + this.key + "[" + this.valueType.getName() + "]";
    }
}
