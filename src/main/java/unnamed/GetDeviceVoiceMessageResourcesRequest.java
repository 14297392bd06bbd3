/*
 * Serializable request carrying a single locale string, with equality and hashing based on that
 * field alone. One constructor takes the locale directly. The other receives a seen-fields mask
 * from deserialization and will not build the object unless bit 0, the locale, is set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class GetDeviceVoiceMessageResourcesRequest {
    public static final ResourcesRequestCompanion Companion = new ResourcesRequestCompanion();
    public final String locale;

    public GetDeviceVoiceMessageResourcesRequest(String str) {
        this.locale = str;
    }

    public GetDeviceVoiceMessageResourcesRequest(int seen, String locale) {
        // Bit 0 stands for locale: a mask of 1 passes, while a mask of 0 reports the missing field
        // against the serializer's descriptor; throw null raises NullPointerException should that
        // call ever return.
        if (1 != (seen & 1)) {
            DescriptorUtils.throwMissingFields(seen, 1, GetDeviceVoiceMessageResourcesRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.locale = locale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetDeviceVoiceMessageResourcesRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(locale, ((GetDeviceVoiceMessageResourcesRequest) obj).locale)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only locale; a null locale here raises
        // NullPointerException.
        return locale.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.format("GetDeviceVoiceMessageResourcesRequest(locale=", locale, ")");
    }
}
