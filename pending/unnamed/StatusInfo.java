/*
 * Parcelable pair of an int code and a message, compared by both fields and written into a Parcel
 * as two numbered fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class StatusInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StatusInfo> CREATOR = new FlagParcelCreator(2);

    public final int code;
    public final String message;

    public StatusInfo(int code, String str) {
        this.code = code;
        this.message = str;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StatusInfo)) {
            return false;
        }
        StatusInfo statusInfo = (StatusInfo) obj;
        if (statusInfo.code == this.code && RequestChains.objectsEqual(statusInfo.message, this.message)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Hashing only code stays consistent with equals, since equal objects share their code.
        return this.code;
    }

    public final String toString() {
        int code = this.code;
        String message = this.message;
        // Example: code 7 and message "busy" give "7:busy", and a null message prints as "null";
        // the builder is pre-sized to that length.
        return new StringBuilder((String.valueOf(code).length() + 1) + String.valueOf(message).length()).append(code).append(":").append(message).toString();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = ParcelHelper.beginObjectHeader(parcel, 20293);
        // Field 1 gets a header declaring a 4-byte int before the raw value, and the position
        // returned by beginObjectHeader is needed to finish the object.
        ParcelHelper.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        ParcelHelper.writeString(parcel, 2, this.message);
        ParcelHelper.finishObjectHeader(parcel, beginObjectHeader);
    }
}
