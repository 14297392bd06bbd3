package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base of the app's plain parcelables. It keeps no fields of its own, so it writes and reads
 * nothing: a subclass writes its fields after calling super.writeToParcel and reads them after
 * super(parcel), in the same order. No parcel describes special contents.
 */
public abstract class ParcelableBase implements Parcelable {
    public ParcelableBase() {
    }

    public ParcelableBase(Parcel parcel) {
        parcel.getClass();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
    }
}
