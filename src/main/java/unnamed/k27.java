package unnamed;

import android.os.Parcelable;

/** One entry of a media metadata list (HLS track info, ID3 frames, ...); entries travel as Parcelables. */
public interface k27 extends Parcelable {
}
