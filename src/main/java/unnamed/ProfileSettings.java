/*
 * Serializable settings object with mutable name, label and account and a fixed version. The
 * bitmask constructor serves deserialization: it requires version, and it nulls the other fields
 * when their bits are clear. After construction, only the three mutable fields can change through
 * the setters.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class ProfileSettings extends ConfigBase {
    public static final ProfileSettingsCompanion Companion = new ProfileSettingsCompanion();
    public String name;
    public String label;
    public A4xRequestAppInfo account;
    public final int version;

    public ProfileSettings(int i, String str, String str2, A4xRequestAppInfo thumbnailRef, int i2) {
        super();
        // Bit 8 is element 3, version, the only required one. E.g. mask 7 (name, label, account
        // only) fails here.
        if (8 != (i & 8)) {
            DescriptorUtils.throwMissingFields(i, 8, A4xDeleteLocationRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits 1, 2 and 4 cover name, label and account; a clear bit leaves that field null
        // whatever argument was passed.
        if ((i & 1) == 0) {
            this.name = null;
        } else {
            this.name = str;
        }
        if ((i & 2) == 0) {
            this.label = null;
        } else {
            this.label = str2;
        }
        if ((i & 4) == 0) {
            this.account = null;
        } else {
            this.account = thumbnailRef;
        }
        // Reached only once bit 8 is known set, so the argument is always taken.
        this.version = i2;
    }

    public final A4xRequestAppInfo getAccount() {
        return this.account;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getName() {
        return this.name;
    }

    public final void setAccount(A4xRequestAppInfo thumbnailRef) {
        this.account = thumbnailRef;
    }

    public final void setLabel(String str) {
        this.label = str;
    }

    public final void setName(String str) {
        this.name = str;
    }
}
