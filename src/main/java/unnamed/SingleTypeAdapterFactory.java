/*
 * Gson factory that supplies one adapter for one target, matched by exact class, by class
 * hierarchy, or by exact TypeToken, depending on kind; create returns null on a mismatch so that
 * Gson tries other factories.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class SingleTypeAdapterFactory implements com.google.gson.TypeAdapterFactory {
    public final TypeAdapter adapter;
    public final Object target;
    // 0: exact class match, 1: class hierarchy match, otherwise: exact TypeToken match
    public final int kind;

    public SingleTypeAdapterFactory(Object target, TypeAdapter adapter, int kind) {
        this.kind = kind;
        this.target = target;
        this.adapter = adapter;
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken type) {
        var kind = this.kind;
        var typeAdapter = this.adapter;
        var target = this.target;
        switch(kind) {
            case 0: {
                // Identity comparison: a subclass of the target does not match here.
                if (type.getRawType() != (Class) target) {
                    return null;
                }

                return typeAdapter;
            }

            case 1: {
                Class rawType = type.getRawType();
                // Any subtype matches, for example a target of Number with a requested Integer;
                // the result wraps this factory together with the concrete raw type.
                return ((Class) target).isAssignableFrom(rawType) ? new TypeHierarchyAdapter(this, rawType) : null;
            }

            default: {
                // For kinds other than 0 and 1, target is cast to TypeToken, and equals compares
                // the full type, including generic arguments.
                if (!type.equals((TypeToken) target)) {
                    return null;
                }

                return typeAdapter;
            }
        }
    }

    @Override
    public String toString() {
        var kind = this.kind;
        var typeAdapter = this.adapter;
        var target = this.target;
        return switch (kind) {
            case 0 -> "Factory[type=" + ((Class) target).getName() + ",adapter=" + typeAdapter + "]";
            case 1 -> "Factory[typeHierarchy=" + ((Class) target).getName() + ",adapter=" + typeAdapter + "]";
            // Other kinds use Object's default string.
            default -> super.toString();
        };
    }
}
