package unnamed;

import android.os.Parcelable;

/**
 * A value that can be written to a Parcel: the platform's Parcelable, and an entry of a track's metadata.
 */
public interface ParcelableValue extends Parcelable, MetadataEntry {
}
