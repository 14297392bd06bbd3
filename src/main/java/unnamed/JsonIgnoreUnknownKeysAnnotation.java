/*
 * Implements the JsonIgnoreUnknownKeys annotation as a plain object, so an instance can be handed
 * to code expecting that annotation at runtime. The kind field picks a branch in each method, but
 * every branch returns the same value, so all instances behave alike. Each is equal to any
 * JsonIgnoreUnknownKeys, hashes to 0 and prints the same text.
 */
package unnamed;

import kotlinx.serialization.json.JsonIgnoreUnknownKeys;

public final class JsonIgnoreUnknownKeysAnnotation implements JsonIgnoreUnknownKeys {
    public final int kind;

    public JsonIgnoreUnknownKeysAnnotation(int i) {
        this.kind = i;
    }

    @Override // java.lang.annotation.Annotation
    public final Class annotationType() {
        switch (this.kind) {
            case 0:
                return JsonIgnoreUnknownKeys.class;
            case 1:
                return JsonIgnoreUnknownKeys.class;
            default:
                return JsonIgnoreUnknownKeys.class;
        }
    }

    /**
     * Equality ignores kind because the annotation has no members; e.g. instances with kind 0 and
     * kind 5 are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                return obj instanceof JsonIgnoreUnknownKeys;
            case 1:
                return obj instanceof JsonIgnoreUnknownKeys;
            default:
                return obj instanceof JsonIgnoreUnknownKeys;
        }
    }

    /**
     * Zero fits the Annotation hashCode rule for an annotation without members, a sum over no
     * elements.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return 0;
            case 1:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "@kotlinx.serialization.json.JsonIgnoreUnknownKeys()";
            case 1:
                return "@kotlinx.serialization.json.JsonIgnoreUnknownKeys()";
            default:
                return "@kotlinx.serialization.json.JsonIgnoreUnknownKeys()";
        }
    }
}
