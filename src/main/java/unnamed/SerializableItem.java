/*
 * Serializable item with required key and value strings and three optional nullable fields,
 * reached through BaseItem accessors under other names: getIdentifier and setIdentifier use extra,
 * getLanguage and setLanguage use description, getRequestId and setRequestId use displayName.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class SerializableItem extends BaseItem {

    public static final SerializableItemCompanion Companion = new SerializableItemCompanion();
    public String displayName;
    public String description;
    public A4xRequestAppInfo extra;
    public final String key;
    public final String value;

    public SerializableItem(String key, String value) {
        // A null key or value throws NullPointerException here.
        key.getClass();
        value.getClass();
        this.key = key;
        this.value = value;
    }

    @Override // unnamed.BaseItem
    public final A4xRequestAppInfo getIdentifier() {
        return this.extra;
    }

    @Override // unnamed.BaseItem
    public final String getLanguage() {
        return this.description;
    }

    @Override // unnamed.BaseItem
    public final String getRequestId() {
        return this.displayName;
    }

    @Override // unnamed.BaseItem
    public final void setIdentifier(A4xRequestAppInfo extra) {
        this.extra = extra;
    }

    @Override // unnamed.BaseItem
    public final void setLanguage(String description) {
        this.description = description;
    }

    @Override // unnamed.BaseItem
    public final void setRequestId(String displayName) {
        this.displayName = displayName;
    }

    public SerializableItem(int mask, String displayName, String description, A4xRequestAppInfo extra, String key, String value) {
        // key and value (bits 3 and 4) are required
        if (24 != (mask & 24)) {
            DescriptorUtils.throwMissingFields(mask, 24, A4xQuerySdCardFormatRequestSerializer.INSTANCE.getDescriptor());
            // Only reached if throwMissingFields returns, and then throwing null raises
            // NullPointerException.
            throw null;
        }
        // Bits 1, 2 and 4 select displayName, description and extra; mask 25 passes the 24 check
        // and keeps only displayName, leaving description and extra null.
        if ((mask & 1) == 0) {
            this.displayName = null;
        } else {
            this.displayName = displayName;
        }
        if ((mask & 2) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((mask & 4) == 0) {
            this.extra = null;
        } else {
            this.extra = extra;
        }
        // key and value are stored without the null checks the two-argument constructor makes.
        this.key = key;
        this.value = value;
    }
}
