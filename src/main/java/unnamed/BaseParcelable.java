package unnamed;

import android.os.Parcel;

/**
 * Base of MediaRequestParcel. Like ParcelableBase it keeps no fields of its own, so the subclass's
 * fields follow directly after super.writeToParcel and super(parcel).
 */
public abstract class BaseParcelable extends ParcelableBase {
    public BaseParcelable() {
    }

    public BaseParcelable(Parcel parcel) {
        super(parcel);
    }
}
