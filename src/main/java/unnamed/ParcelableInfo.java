/*
 * Parcelable value made of two ints and four nullable strings. The Parcel constructor reads the
 * fields in the order writeToParcel writes them, and equals and hashCode cover all six.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class ParcelableInfo implements Parcelable {
    public static final Parcelable.Creator<ParcelableInfo> CREATOR = new ParcelableCreator(1);
    public final int type;
    public final int flags;
    public final String name;
    public final String key;
    public final String value;
    public final String extra;

    /**
     * The read order must match writeToParcel exactly: type, flags, name, key, value, extra.
     * Changing one side alone shifts every later field.
     */
    public ParcelableInfo(Parcel parcel) {
        type = parcel.readInt();
        flags = parcel.readInt();
        name = parcel.readString();
        key = parcel.readString();
        value = parcel.readString();
        extra = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            // Compares exact classes rather than using instanceof.
            if (ParcelableInfo.class == otherClass) {
                ParcelableInfo other = (ParcelableInfo) o;
                // TextUtils.equals treats two null strings as equal, which matches hashCode adding
                // 0 for null.
                if (type == other.type && flags == other.flags && TextUtils.equals(name, other.name)
                        && TextUtils.equals(key, other.key) && TextUtils.equals(value, other.value)
                        && TextUtils.equals(extra, other.extra)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: type 1, flags 2 and all strings null give 1023, then 31713, 983103 and finally
        // 30476193.
        int hash = (type * 31 + flags) * 31;
        String name = this.name;
        int hash1 = (hash + (name != null ? name.hashCode() : 0)) * 31;
        String key = this.key;
        int hash2 = (hash1 + (key != null ? key.hashCode() : 0)) * 31;
        String value = this.value;
        int hash3 = (hash2 + (value != null ? value.hashCode() : 0)) * 31;
        String extraValue = extra;
        return hash3 + (extraValue != null ? extraValue.hashCode() : 0);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Write order must stay in step with the Parcel constructor.
        parcel.writeInt(type);
        parcel.writeInt(flags);
        parcel.writeString(name);
        parcel.writeString(key);
        parcel.writeString(value);
        parcel.writeString(extra);
    }

    public ParcelableInfo(int type, int flags, String name, String key, String value, String extra) {
        this.type = type;
        this.flags = flags;
        this.name = name;
        this.key = key;
        this.value = value;
        this.extra = extra;
    }
}
