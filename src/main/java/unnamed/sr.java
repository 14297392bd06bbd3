package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** The Play services SafeParcel base under the short name the app's parcelables extend. */
public abstract class sr extends AbstractSafeParcelable {
}
