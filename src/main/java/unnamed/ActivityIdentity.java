/*
 * Parcelable value that identifies an Activity by its hash code, canonical class name and
 * launching intent. fromActivity captures all three. equals compares all three while hashCode uses
 * only the id, which stays consistent because equal instances share an id. writeToParcel writes
 * the fields as numbered entries 1 to 3 inside one object header.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ActivityIdentity extends AbstractSafeParcelable {
   public static final Parcelable.Creator<ActivityIdentity> CREATOR = new ParcelCreator(5);
   public final int activityId;
   public final String activityClassName;
   public final Intent intent;

   public ActivityIdentity(int activityId, String activityClassName, Intent intent) {
      this.activityId = activityId;
      this.activityClassName = activityClassName;
      this.intent = intent;
   }

   static public ActivityIdentity fromActivity(Activity activity) {
      // getCanonicalName returns null for local and anonymous classes, so activityClassName may be
      // null; equals copes with that through Objects.equals.
      return new ActivityIdentity(activity.hashCode(), activity.getClass().getCanonicalName(), activity.getIntent());
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActivityIdentity)) {
         return false;
      } else {
         ActivityIdentity identity = (ActivityIdentity)other;
         return this.activityId == identity.activityId && Objects.equals(this.activityClassName, identity.activityClassName) && Objects.equals(this.intent, identity.intent);
      }
   }

   public final int hashCode() {
      return this.activityId;
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      // The returned header position is needed by finishObjectHeader to close the object after all
      // three fields are written.
      int header = ParcelHelper.beginObjectHeader(parcel, 20293);
      // Field 1 gets its header written directly with size 4, and the raw int follows.
      ParcelHelper.writeHeader(parcel, 1, 4);
      parcel.writeInt(this.activityId);
      ParcelHelper.writeString(parcel, 2, this.activityClassName);
      ParcelHelper.writeParcelable(parcel, 3, this.intent, flags);
      ParcelHelper.finishObjectHeader(parcel, header);
   }
}
