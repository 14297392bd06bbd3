/*
 * A serializable pair of float coordinates. The constructor is the form called with a seen-fields
 * mask, in which both x and y are required. toString renders the point as JSON using the
 * companion's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.Json;

@Serializable
public final class FloatPoint {

    public static final FloatPointCompanion Companion;
    public final float x;
    public final float y;

    static {
        Companion = new FloatPointCompanion();
    }

    public FloatPoint(int seen0, float x0, float y0) {
        // Bit 0 marks x and bit 1 marks y. For example, seen0 = 1 gives 1 & 3 = 1, which is not 3,
        // so a missing-field exception is raised that names y.
        if ((seen0 & 3) != 3) {
            FloatPointSerializer recordSerializer2 = FloatPointSerializer.INSTANCE;
            PluginExceptionsKt.throwMissingFieldException(
                      seen0, 3, recordSerializer2.getDescriptor());
            throw null;
         }
        this.x = x0;
        this.y = y0;
    }

    @Override
    public final String toString() {
        Json json = Json.Default;
        return json.encodeToString((KSerializer) Companion.serializer(), this);
    }
}
