/*
 * Holds a serializable envelope with a required kind and optional, mutable title, summary and
 * details, and renders itself as JSON. The public constructor leaves the optional fields null. The
 * mask constructor fills each optional field only when its bit is set and refuses input that lacks
 * kind.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;

@Serializable
public final class ServiceEnvelope extends ConfigBase {
    public static final ServiceEnvelopeCompanion Companion = new ServiceEnvelopeCompanion();
    public A4xRequestAppInfo details;
    public final String kind;
    public String summary;
    public String title;

    public ServiceEnvelope(String kind) {
        this.title = null;
        this.summary = null;
        this.details = null;
        this.kind = kind;
    }

    // Serializer constructor: bits of mask mark which fields were present; kind is required.
    public ServiceEnvelope(int mask, String title, String summary, A4xRequestAppInfo details, String kind) {
        // Bit 8 stands for kind. Without it, throwMissingFields is called, and throw null ensures
        // construction never completes. Example: mask 9 keeps title and kind, so summary and
        // details stay null.
        if (8 != (mask & 8)) {
            DescriptorUtils.throwMissingFields(mask, 8, ServiceEnvelopeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((mask & 1) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((mask & 2) == 0) {
            this.summary = null;
        } else {
            this.summary = summary;
        }
        if ((mask & 4) == 0) {
            this.details = null;
        } else {
            this.details = details;
        }
        this.kind = kind;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return this.summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public A4xRequestAppInfo getDetails() {
        return this.details;
    }

    public void setDetails(A4xRequestAppInfo details) {
        this.details = details;
    }

    @Override
    public String toString() {
        // Encodes with Json.Default through the companion's serializer, so toString yields JSON
        // text rather than a field listing.
        Json format = Json.Default;
        return format.encodeToString(Companion.serializer(), this);
    }
}
