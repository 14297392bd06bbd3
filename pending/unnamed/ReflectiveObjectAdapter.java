/*
 * Type adapter that maps JSON objects to and from Java objects through a table from property name
 * to BoundField. Reading calls createInstance, hands each known property that accepts
 * deserialization to readField, then returns what finishInstance makes of the filled object.
 * Writing emits every bound field in table order. Subclasses provide the three abstract steps.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.LinkedHashMap;

public abstract class ReflectiveObjectAdapter extends TypeAdapter {
    /**
     * Keyed by JSON property name; LinkedHashMap order decides the order in which write emits
     * fields.
     */
    public final LinkedHashMap boundFields;
    public ReflectiveObjectAdapter(LinkedHashMap linkedHashMap) {
        this.boundFields = linkedHashMap;
    }

    @Override 
    public final Object read(JsonReader jsonReader) throws MalformedURLException, UnknownHostException, DataIOException {
        // A JSON null returns null without calling createInstance.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        Object obj = createInstance();
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                BoundField boundField = (BoundField) this.boundFields.get(jsonReader.nextName());
                // Unknown names and fields marked as not deserialized are skipped, so extra input
                // properties do not cause an error.
                if (boundField == null || !boundField.deserialized) {
                    jsonReader.skipValue();
                } else {
                    readField(obj, jsonReader, boundField);
                }
            }
        } catch (IllegalAccessException e) {
            Async logger = Internals.logger;
            ErrorReporter.report("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                    e);
            // The access failure goes to ErrorReporter, and read returns null rather than a partly
            // filled object.
            return null;
        } catch (IllegalStateException e2) {
            // Reader state errors, such as a token of the wrong kind, are rethrown wrapped in
            // ApiException.
            throw new ApiException(9, e2);
        }
        jsonReader.endObject();
        // finishInstance runs only after endObject, so it sees every field that was read.
        return finishInstance(obj);
    }

    @Override 
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null object is written as JSON null.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        try {
            for (BoundField boundField : (Collection<BoundField>) this.boundFields.values()) {
                boundField.write(jsonWriter, obj);
            }
        } catch (IllegalAccessException e) {
            Async logger = Internals.logger;
            ErrorReporter.report("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                    e);
            return;
        }
        jsonWriter.endObject();
    }

    /**
     * Called once for each non-null read, before any field is set.
     */
    public abstract Object createInstance();

    /**
     * Turns the filled instance into the value that read returns.
     */
    public abstract Object finishInstance(Object obj);

    public abstract void readField(Object obj, JsonReader jsonReader, BoundField boundField) throws IllegalAccessException, MalformedURLException, UnknownHostException, DataIOException;
}
