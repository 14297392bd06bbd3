/*
 * Writes objects as JSON through android.util.JsonWriter, acting as the context for both
 * field-level encoders (EncoderContext) and value-level encoders (ValueEncoderContext).
 * writeObject dispatches on runtime type in this order: null, numbers, arrays (byte arrays as
 * Base64), collections, string-keyed maps, per-class object encoders, per-class value encoders,
 * enums, and finally the default object encoder. Nested values recurse through writeObject and
 * writeField on the same writer, so encoders called from here write at the current JSON position.
 * ignoreNullValues decides whether a null field is omitted or written as JSON null.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter implements EncoderContext, ValueEncoderContext {

    /**
     * checkNotClosed tests this flag and reports through ErrorLogHelper.logStateError when it is
     * false.
     */
    public final boolean active;
    public final JsonWriter jsonWriter;
    /**
     * Keyed by class. Entries are ObjectEncoders, whose output writeObject wraps in a JSON object.
     * Lookup uses the exact runtime class, so a subclass does not match its parent's entry.
     */
    public final Map valueSerializers;
    /**
     * Keyed by class. Entries are ValueEncoders, which write a bare value without an object
     * wrapper, also matched by exact runtime class.
     */
    public final Map typeSerializers;
    /**
     * Fallback for objects with no registered encoder, Collection, Map or Enum handling, written
     * inside a JSON object.
     */
    public final ObjectEncoder objectEncoder;
    public final boolean ignoreNullValues;

    public JsonValueWriter(
            Writer writer, Map objectSerializers, Map primitiveSerializers, ObjectEncoder defaultSerializer,
            boolean ignoreNullValues
    ) {
        this.active = true;
        this.jsonWriter = new JsonWriter(writer);
        this.valueSerializers = objectSerializers;
        this.typeSerializers = primitiveSerializers;
        this.objectEncoder = defaultSerializer;
        this.ignoreNullValues = ignoreNullValues;
    }

    @Override
    public EncoderContext add(FieldDescriptor field, Object value) throws IOException {
        writeField(value, field.name);
        return this;
    }

    @Override
    public ValueEncoderContext b(String value) throws IOException {
        checkNotClosed();
        this.jsonWriter.value(value);
        return this;
    }

    @Override
    public ValueEncoderContext c(boolean value) throws IOException {
        checkNotClosed();
        this.jsonWriter.value(value);
        return this;
    }

    @Override
    public EncoderContext addBoolean(FieldDescriptor field, boolean value) throws IOException {
        checkNotClosed();
        this.jsonWriter.name(field.name);
        checkNotClosed();
        this.jsonWriter.value(value);
        return this;
    }

    @Override
    public EncoderContext addInt(FieldDescriptor field, int value) throws IOException {
        checkNotClosed();
        this.jsonWriter.name(field.name);
        checkNotClosed();
        this.jsonWriter.value(value);
        return this;
    }

    @Override
    public EncoderContext addDouble(FieldDescriptor field, double value) throws IOException {
        checkNotClosed();
        this.jsonWriter.name(field.name);
        checkNotClosed();
        this.jsonWriter.value(value);
        return this;
    }

    @Override
    public EncoderContext addLong(FieldDescriptor field, long value) throws IOException {
        checkNotClosed();
        this.jsonWriter.name(field.name);
        checkNotClosed();
        this.jsonWriter.value(value);
        return this;
    }

    public final void checkNotClosed() {
        if (this.active) {
            return;
        }
        ErrorLogHelper.logStateError("Parent context used since this context was created. Cannot use this context anymore.");
    }

    public JsonValueWriter writeField(Object value, String str) throws IOException {
        // With ignoreNullValues, a null value writes nothing, not even the name. Without it, the
        // name is followed by JSON null. For example, field "x" with null either has no key or
        // gives "x": null.
        if (this.ignoreNullValues) {
            if (value != null) {
                checkNotClosed();
                this.jsonWriter.name(str);
                return writeObject(value);
            }
        } else {
            checkNotClosed();
            this.jsonWriter.name(str);
            if (value == null) {
                this.jsonWriter.nullValue();
            } else {
                return writeObject(value);
            }
        }
        return this;
    }

    public JsonValueWriter writeObject(Object value) throws IOException {
        if (value == null) {
            this.jsonWriter.nullValue();
        } else if (value instanceof Number) {
            this.jsonWriter.value((Number) value);
        } else if (value.getClass().isArray()) {
            // A byte array becomes one Base64 string. NO_WRAP keeps line breaks out of the JSON
            // string. Any other array becomes a JSON array.
            if (value instanceof byte[]) {
                byte[] bArr = (byte[]) value;
                checkNotClosed();
                this.jsonWriter.value(Base64.encodeToString(bArr, Base64.NO_WRAP));
            } else {
                this.jsonWriter.beginArray();
                if (value instanceof int[]) {
                    for (int i : (int[]) value) {
                        this.jsonWriter.value(i);
                    }
                } else if (value instanceof long[]) {
                    for (long j : (long[]) value) {
                        checkNotClosed();
                        this.jsonWriter.value(j);
                    }
                } else if (value instanceof double[]) {
                    for (double d : (double[]) value) {
                        this.jsonWriter.value(d);
                    }
                } else if (value instanceof boolean[]) {
                    for (boolean z : (boolean[]) value) {
                        this.jsonWriter.value(z);
                    }
                } else if (value instanceof Number[]) {
                    // Boxed and object arrays recurse through writeObject, so null elements become
                    // JSON null and nested containers nest.
                    for (Number number : (Number[]) value) {
                        writeObject(number);
                    }
                } else {
                    for (Object obj2 : (Object[]) value) {
                        writeObject(obj2);
                    }
                }
                this.jsonWriter.endArray();
            }
        } else if (value instanceof Collection) {
            this.jsonWriter.beginArray();
            for (Object next : (Collection) value) {
                writeObject(next);
            }
            this.jsonWriter.endArray();
        } else if (value instanceof Map) {
            this.jsonWriter.beginObject();
            // Keys must be Strings. A non-String key fails the cast and is rethrown as
            // EncodeException naming the key and its class. Values go through writeField, so with
            // ignoreNullValues, entries with null values are dropped.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                Object key = entry.getKey();
                try {
                    writeField(entry.getValue(), (String) key);
                } catch (ClassCastException e) {
                    throw new EncodeException(
                            String.format(
                                    "Only String keys are currently supported in maps, got %s of type %s instead.",
                                    key, key.getClass()), e);
                }
            }
            this.jsonWriter.endObject();
        } else {
            // Registered object encoders are checked before the Enum branch, so a registered enum
            // class uses its encoder. The encoder gets this object and adds its fields inside the
            // braces written around it.
            ObjectEncoder objectEncoder = (ObjectEncoder) this.valueSerializers.get(
                    value.getClass());
            if (objectEncoder != null) {
                this.jsonWriter.beginObject();
                objectEncoder.encode(value, this);
                this.jsonWriter.endObject();
            } else {
                ValueEncoder name = (ValueEncoder) this.typeSerializers.get(
                        value.getClass());
                if (name != null) {
                    name.encode(value, this);
                } else if (value instanceof Enum) {
                    if (value instanceof NumberedEnum) {
                        int number2 = ((NumberedEnum) value).getNumber();
                        checkNotClosed();
                        this.jsonWriter.value(number2);
                    } else {
                        String name2 = ((Enum) value).name();
                        checkNotClosed();
                        this.jsonWriter.value(name2);
                    }
                } else {
                    this.jsonWriter.beginObject();
                    this.objectEncoder.encode(value, this);
                    this.jsonWriter.endObject();
                }
            }
        }
        return this;
    }
}
