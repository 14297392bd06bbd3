package unnamed;

import com.google.gson.JsonIOException;
import java.lang.reflect.Type;

/** Reports a type the JSON adapters can't construct. */
public final class TypeErrors {
    private TypeErrors() {
    }

    /** Never returns: throws a JsonIOException whose message is message followed by the type. */
    public static void invalid(Type type, String message) {
        throw new JsonIOException(message + type);
    }
}
