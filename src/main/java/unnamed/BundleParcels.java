package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Convenience methods for working with {@link Parcel}s.
 */
public abstract class BundleParcels {
    /**
     * The flag read when the following object is null.
     */
    public static final int FLAG_NULL = 0;

    /**
     * Reads a {@link Bundle} that is preceded by a null flag.
     *
     * @param in The {@link Parcel} from which the {@link Bundle} is to be read.
     * @return The {@link Bundle} read from the given {@link Parcel}, or null if the flag was {@link #FLAG_NULL}.
     */
    public static Parcelable readParcelable(Parcel in) {
        var type = BundleParcels.FLAG_NULL;

        // An int flag comes before the bundle. Zero means null; any other value means a Bundle
        // follows.
        if (in.readInt() == type) {
            return null;
        }

        return Bundle.CREATOR.createFromParcel(in);
    }

    static {
        BundleParcels.class.getClassLoader();
    }
}
