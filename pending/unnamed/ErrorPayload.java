/*
 * Serializable error value holding a code and a details map; toString encodes it to JSON with
 * Json.Default through the companion's serializer.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.Json;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class ErrorPayload {
    public final String code;
    public final Map details;
    /**
     * Index 0 is null; index 1 is created lazily in PUBLICATION mode, so racing first calls may
     * each build it but one value is kept.
     */
    public static final Lazy[] childSerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProviders(15))};
    public static final ErrorPayloadCompanion Companion = new ErrorPayloadCompanion();

    @Override
    public final String toString() {
        Json json = Json.Default;
        return json.encodeToString((KSerializer) Companion.serializer(), this);
    }

    public ErrorPayload(int seen, String code, Map details) {
        // Both fields are required
        if (3 != (seen & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, ErrorPayloadSerializer.INSTANCE.d());
         throw null;
      } else {
         this.code = code;
         this.details = details;
      }
    }

    public ErrorPayload(String code, LinkedHashMap details) {
        this.code = code;
        this.details = details;
    }
}
