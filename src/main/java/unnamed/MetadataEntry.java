package unnamed;

import android.os.Parcelable;

/**
 * One entry of a track's TrackMetadata (an ID3 frame, motion-photo data, ...). writeBody passes what the
 * entry knows on to a MetadataBuilder; entries with nothing to pass on keep the default.
 */
public interface MetadataEntry extends Parcelable {
    default void writeBody(MetadataBuilder builder) {
    }
}
