package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

/**
 * Initialization data of one DRM scheme: the scheme's UUID, an optional licence server URL, the
 * MIME type of the data and the data itself.
 */
public final class SchemeData implements Parcelable {
    public static final Parcelable.Creator<SchemeData> CREATOR = new Parcelable.Creator<SchemeData>() {
        @Override
        public SchemeData createFromParcel(Parcel parcel) {
            return new SchemeData(parcel);
        }

        @Override
        public SchemeData[] newArray(int size) {
            return new SchemeData[size];
        }
    };

    public final UUID uuid;
    public final String licenseServerUrl;
    public final String mimeType;
    public final byte[] data;
    private int hashCode;

    public SchemeData(UUID uuid, String licenseServerUrl, String mimeType, byte[] data) {
        this.uuid = Objects.requireNonNull(uuid);
        this.licenseServerUrl = licenseServerUrl;
        this.mimeType = Objects.requireNonNull(mimeType);
        this.data = data;
    }

    public SchemeData(Parcel parcel) {
        this.uuid = new UUID(parcel.readLong(), parcel.readLong());
        this.licenseServerUrl = parcel.readString();
        this.mimeType = parcel.readString();
        this.data = parcel.createByteArray();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SchemeData)) {
            return false;
        }
        SchemeData other = (SchemeData) obj;
        return Objects.equals(this.licenseServerUrl, other.licenseServerUrl)
                && Objects.equals(this.mimeType, other.mimeType)
                && Objects.equals(this.uuid, other.uuid)
                && Arrays.equals(this.data, other.data);
    }

    @Override
    public int hashCode() {
        if (this.hashCode == 0) {
            int result = this.uuid.hashCode();
            result = 31 * result + Objects.hashCode(this.licenseServerUrl);
            result = 31 * result + this.mimeType.hashCode();
            result = 31 * result + Arrays.hashCode(this.data);
            this.hashCode = result;
        }
        return this.hashCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.uuid.getMostSignificantBits());
        parcel.writeLong(this.uuid.getLeastSignificantBits());
        parcel.writeString(this.licenseServerUrl);
        parcel.writeString(this.mimeType);
        parcel.writeByteArray(this.data);
    }
}
