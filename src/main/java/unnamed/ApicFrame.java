/*
 * A picture frame tagged "APIC" that carries a MIME type, a description, a numeric picture type
 * and raw image bytes. It can be built directly or read from a Parcel, and writeToParcel writes
 * the same four values in the order the Parcel constructor reads them. writeBody passes only the
 * type and the bytes to the metadata builder. equals and hashCode cover all four values and
 * compare the image by content.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ApicFrame extends ParcelableText {
    public static final Parcelable.Creator<ApicFrame> CREATOR = new FrameCreator(3);
    public final String mimeType;
    public final String description;
    public final int pictureType;
    public final byte[] pictureData;

    public ApicFrame(String mimeType, String description, int pictureType, byte[] pictureData) {
        super("APIC");
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
    }

    public ApicFrame(Parcel parcel) {
        super("APIC");
        // These reads must follow the order writeToParcel writes: string, string, int, byte array.
        String mimeType = parcel.readString();
        int sdkInt = MediaUtil.sdkInt;
        this.mimeType = mimeType;
        this.description = parcel.readString();
        this.pictureType = parcel.readInt();
        this.pictureData = parcel.createByteArray();
    }

    @Override
    public final void writeBody(MetadataBuilder builder) {
        builder.setArtwork(this.pictureType, this.pictureData);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null) {
            Class otherClass = other.getClass();
            // Only an object of exactly this class can be equal.
            if (ApicFrame.class == otherClass) {
                ApicFrame frame = (ApicFrame) other;
                // Strings are compared null-safely through MediaUtil.areEqual, and the image bytes
                // by content.
                if (this.pictureType == frame.pictureType && MediaUtil.areEqual(this.mimeType, frame.mimeType) && MediaUtil.areEqual(this.description, frame.description) && Arrays.equals(this.pictureData, frame.pictureData)) {
                    return true;
                }
            }

            return false;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from 17*31 = 527, so pictureType 3 gives 530*31 = 16430 before the mime type hash
        // is added.
        int result = (527 + this.pictureType) * 31;
        String mimeType = this.mimeType;
        result = (result + (mimeType != null ? mimeType.hashCode() : 0)) * 31;
        String description = this.description;
        result = (result + (description != null ? description.hashCode() : 0)) * 31;
        return Arrays.hashCode(this.pictureData) + result;
    }

    @Override
    public final String toString() {
        // The image bytes are left out of the text.
        return this.text + ": mimeType=" + this.mimeType + ", description=" + this.description;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.mimeType);
        parcel.writeString(this.description);
        parcel.writeInt(this.pictureType);
        parcel.writeByteArray(this.pictureData);
    }
}
