/*
 * Wraps one Intent for the safe-parcel format: writeToParcel opens an object header, writes the
 * intent as field 1 and closes the header. CREATOR is the Parcelable.Creator that reads it back.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class IntentWrapper extends AbstractSafeParcelable {
  public static final Parcelable.Creator<IntentWrapper> CREATOR = new FlagParcelCreator(16);

  public final Intent intent;

  public IntentWrapper(Intent intent) {
    this.intent = intent;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // Keep the returned cursor and pass it to finishObjectHeader after every field is written.
    int cursor = ParcelHelper.beginObjectHeader(out, 20293);
    // The intent is the only field, written as field 1. Flags are passed through unchanged.
    ParcelHelper.writeParcelable(out, 1, intent, flags);
    ParcelHelper.finishObjectHeader(out, cursor);

  }
}
