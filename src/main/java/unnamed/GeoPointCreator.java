package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Creator of GeoPoint (kind 22): reads latitude (field 1) and longitude (field 2) as doubles. */
public final class GeoPointCreator implements Parcelable.Creator {
    public final int kind;

    public GeoPointCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (this.kind != 22) {
            throw new IllegalStateException("No creator for kind " + this.kind);
        }
        int end = ParcelUtils.beginObject(parcel);
        double latitude = 0.0;
        double longitude = 0.0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = ParcelUtils.fieldId(header);
            if (id == 1) {
                ParcelUtils.fieldSize(parcel, header);
                latitude = parcel.readDouble();
            } else if (id == 2) {
                ParcelUtils.fieldSize(parcel, header);
                longitude = parcel.readDouble();
            } else {
                ParcelUtils.skipField(parcel, header);
            }
        }
        ParcelUtils.endObject(parcel, end);
        return new GeoPoint(latitude, longitude);
    }

    @Override
    public Object[] newArray(int size) {
        return new GeoPoint[size];
    }
}
