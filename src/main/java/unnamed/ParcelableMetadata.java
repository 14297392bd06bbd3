/*
 * Parcelable that holds seven strings on top of the data kept by ParcelableBase. The parcel
 * constructor and writeToParcel must keep the same field order, base data first, because a Parcel
 * returns values in the order they were written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMetadata extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableMetadata> CREATOR = new ParcelCreatorFactory(8);
    public final String title;
    public final String description;
    public final String url;
    public final String thumbnailUrl;
    public final String mimeType;
    public final String author;
    public final String token;

    @Override
    public final int describeContents() {
        return 0;
    }

    public ParcelableMetadata(Parcel parcel) {
        // The base class reads its part first, matching writeToParcel, which calls super before
        // writing the strings.
        super(parcel);

        // Each string may be null, since writeString accepts null and readString returns it.
        this.title = parcel.readString();
        this.description = parcel.readString();
        this.url = parcel.readString();
        this.thumbnailUrl = parcel.readString();
        this.mimeType = parcel.readString();
        this.author = parcel.readString();
        this.token = parcel.readString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The base data is written first so the parcel constructor reads it back before the seven
        // strings.
        super.writeToParcel(parcel, i);
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        parcel.writeString(this.url);
        parcel.writeString(this.thumbnailUrl);
        parcel.writeString(this.mimeType);
        parcel.writeString(this.author);
        // Any new field must be written here at the same position it is read in the parcel
        // constructor.
        parcel.writeString(this.token);
    }
}
