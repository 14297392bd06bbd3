/*
 * Serializable request holding a login vendor, a code and a locale, all required and immutable.
 * The mask constructor accepts only masks with all three low bits set and otherwise throws a
 * missing-field exception. The plain constructor rejects null arguments. equals, hashCode and
 * toString each use all three fields.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ThirdPartyLoginRequest {
    public static final ThirdPartyLoginRequestCompanion Companion = new ThirdPartyLoginRequestCompanion();
    /**
     * Only the vendor element has a serializer slot, created lazily by
     * LoginVendorSerializerSupplier(23), and the two string elements hold null.
     */
    public static final Lazy[] $cachedSerializerDelegates = {
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LoginVendorSerializerSupplier(23)), null, null };
    public final LoginVendor vendor;
    public final String code;
    public final String locale;

    public ThirdPartyLoginRequest(int i, LoginVendor loginVendor, String str, String str2) {
        // For example, mask 5 (vendor and locale, no code) fails because 5 & 7 is 5, not 7.
        if (7 == (i & 7)) {
            this.vendor = loginVendor;
            this.code = str;
            this.locale = str2;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 7, ThirdPartyLoginRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public ThirdPartyLoginRequest(LoginVendor loginVendor, String str, String str2) {
        // Each getClass() throws NullPointerException for a null argument before any field is set.
        loginVendor.getClass();
        str.getClass();
        str2.getClass();
        this.vendor = loginVendor;
        this.code = str;
        this.locale = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThirdPartyLoginRequest)) {
            return false;
        }
        ThirdPartyLoginRequest other = (ThirdPartyLoginRequest) obj;
        // vendor is compared by reference, while code and locale go through Intrinsics.areEqual.
        return this.vendor == other.vendor && Intrinsics.areEqual(this.code, other.code) && Intrinsics.areEqual(this.locale, other.locale);
    }

    @Override
    public final int hashCode() {
        // Feeds vendor's hash times 31 and the code into StringFormat.combine, then adds locale's
        // hash. A null locale or vendor throws NullPointerException here.
        return this.locale.hashCode() + StringFormat.combine(this.vendor.hashCode() * 31, 31, this.code);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ThirdPartyLoginRequest(vendor=");
        sb.append(this.vendor);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", locale=");
        // The locale and the closing parenthesis are passed to StringFormat.appendWith, whose
        // return value is the final string.
        return StringFormat.appendWith(sb, this.locale, ")");
    }
}
