package unnamed;

import android.os.Parcelable;

/**
 * A value that can be written to a Parcel: the platform's Parcelable.
 */
public interface ParcelableValue extends Parcelable {
}
