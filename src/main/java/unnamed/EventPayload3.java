/*
 * Serializable payload of a timestamp, token, enabled flag, optional message and detail; toString
 * renders it as JSON through Json.Default and the companion's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.Json;

@Serializable
public final class EventPayload3 {
    public static final PayloadCompanion Companion = new PayloadCompanion();
    public final DetailModel detail;
    public final boolean enabled;
    public final String message;
    public final long timestampMillis;
    public final String token;

    public EventPayload3(long timestampMillis, String str, boolean z, String str2, DetailModel detailModel) {
        this.timestampMillis = timestampMillis;
        this.token = str;
        this.enabled = z;
        this.message = str2;
        this.detail = detailModel;
    }

    /**
     * i is the mask of decoded fields. 23 (binary 10111) requires bits 1, 2, 4 and 16, which are
     * timestampMillis, token, enabled and detail in argument order, while bit 8, message, may be
     * missing. With i = 7 detail's bit is absent and throwMissingFieldException is called.
     */
    public EventPayload3(int i, long j, String str, boolean z, String str2, DetailModel detailModel) {
        if (23 != (i & 23)) {
            PluginExceptionsKt.throwMissingFieldException(i, 23, PayloadSerializer.INSTANCE.d());
            throw null;
        }
        this.timestampMillis = j;
        this.token = str;
        this.enabled = z;
        // Without bit 8 message becomes null even if str2 was passed.
        if ((i & 8) == 0) {
            this.message = null;
        } else {
            this.message = str2;
        }
        this.detail = detailModel;
    }

    @Override
    public final String toString() {
        Json json = Json.Default;
        PayloadCompanion payloadCompanion = Companion;
        return json.encodeToString((KSerializer) payloadCompanion.serializer(), this);
    }
}
