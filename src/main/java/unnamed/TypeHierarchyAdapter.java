package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * The adapter a type-hierarchy SingleTypeAdapterFactory gives for one requested subtype: it writes
 * and reads through the factory's adapter, and a value read that is not of the requested type is a
 * syntax error.
 */
public final class TypeHierarchyAdapter extends TypeAdapter {
    public final SingleTypeAdapterFactory factory;
    public final Class requestedType;

    public TypeHierarchyAdapter(SingleTypeAdapterFactory factory, Class requestedType) {
        this.factory = factory;
        this.requestedType = requestedType;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        this.factory.adapter.write(out, value);
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        Object result = this.factory.adapter.read(in);
        if (result != null && !this.requestedType.isInstance(result)) {
            throw new JsonSyntaxException("Expected a " + this.requestedType.getName() + " but was "
                    + result.getClass().getName() + "; at path " + in.getPreviousPath());
        }
        return result;
    }
}
