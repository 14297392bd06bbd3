/*
 * Holds the stage and the optional locale for a cloud services list request, and compares, hashes
 * and prints them as a value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ListCloudServicesRequest {
    public final String stage;
    public final String locale;

    public ListCloudServicesRequest(String stage, String locale) {
        super();
        this.stage = stage;
        this.locale = locale;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof ListCloudServicesRequest)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.stage, ((ListCloudServicesRequest)other).stage)) {
                return false;
            }
            return Intrinsics.areEqual(this.locale, ((ListCloudServicesRequest)other).locale);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // stage must be non-null here, while a null locale adds 0. For example, stage "a" (hash
        // 97) with a null locale gives 97 × 31 = 3007.
        int v = this.stage.hashCode() * 0x1F;
        String s = this.locale;
        return s == null ? v : s.hashCode() + v;
    }

    @Override
    public final String toString() {
        return LogUtils.buildString5Strings("ListCloudServicesRequest(stage=", this.stage, ", locale=", this.locale, ")");
    }
}
