package unnamed;

import android.os.Parcelable;

/** A variant entry listed in HlsTrackMetadata; written and read back as a Parcelable. */
public interface HlsVariantInfo extends Parcelable {
}
