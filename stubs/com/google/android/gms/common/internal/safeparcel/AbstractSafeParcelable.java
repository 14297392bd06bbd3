// Stand-in for com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable (Play services
// basement, an AAR Maven can't use): the base of the app's parcelables written in the SafeParcel
// layout. Subclasses write their own fields; no parcel describes special contents.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
