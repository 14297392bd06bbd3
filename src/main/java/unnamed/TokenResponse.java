package unnamed;

import android.os.Parcelable;

/**
 * A token response sent across a binder as a parcelable.
 */
public interface TokenResponse extends Parcelable {
}
