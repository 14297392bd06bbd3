/*
 * Value object of key, stage and locale. equals compares all three through Intrinsics.areEqual, so
 * nulls compare safely. hashCode calls key.hashCode() directly, so a null key throws
 * NullPointerException there. A null locale adds 0 to the hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GetCloudServiceRequest {
    public final String key;
    public final String stage;
    public final String locale;

    public GetCloudServiceRequest(final String key, final String stage, final String locale) {
        this.key = key;
        this.stage = stage;
        this.locale = locale;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetCloudServiceRequest)) {
            return false;
        }
        GetCloudServiceRequest getCloudServiceRequest = (GetCloudServiceRequest) obj;
        // All three fields are compared with Intrinsics.areEqual.
        return Intrinsics.areEqual(this.key, getCloudServiceRequest.key) && Intrinsics.areEqual(this.stage, getCloudServiceRequest.stage) && Intrinsics.areEqual(this.locale, getCloudServiceRequest.locale);
    }

    @Override
    public int hashCode() {
        // key must be non-null at this point. stage is passed to Strings.mixHash, and locale is
        // added after the null check below.
        int hashCode = Strings.mixHash(this.key.hashCode() * 31, 31, this.stage);
        String locale = this.locale;
        return hashCode + (locale == null ? 0 : locale.hashCode());
    }

    @Override
    public String toString() {
        return Strings.finishString(Strings.start("GetCloudServiceRequest(key=", this.key, ", stage=", this.stage, ", locale="), this.locale, ")");
    }
}
