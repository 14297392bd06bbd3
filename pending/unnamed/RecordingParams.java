/*
 * Holds recording parameters and writes them to a Parcel in safe-parcelable form: a name, key,
 * type, two timestamps, a duration, an enabled flag, a tag and three nga-typed values. Instances
 * come from the full constructor or from the copy constructor, which assigns every field from
 * another instance and so shares its referenced objects. writeToParcel writes each field under its
 * own numbered id inside a single header block.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.Objects;

public final class RecordingParams extends AbstractSafeParcelable {
   public static final Parcelable.Creator<RecordingParams> CREATOR = new raa(3);
   public final long createdAt;
   public final nga config;
   public long duration;
   public boolean enabled;
   public nga extra;
   public String key;
   public String name;
   public final nga options;
   public String tag;
   public long timestamp;
   public lqb type;

   public RecordingParams(String name, String key, lqb type, long timestamp, boolean enabled, String tag, nga config, long duration, nga extra, long createdAt, nga options) {
      this.name = name;
      this.key = key;
      this.type = type;
      this.timestamp = timestamp;
      this.enabled = enabled;
      this.tag = tag;
      this.config = config;
      this.duration = duration;
      this.extra = extra;
      this.createdAt = createdAt;
      this.options = options;
   }

   public RecordingParams(RecordingParams other) {
      // A null source fails here with NullPointerException before any field is read.
      Objects.requireNonNull(other);
      this.name = other.name;
      this.key = other.key;
      this.type = other.type;
      this.timestamp = other.timestamp;
      this.enabled = other.enabled;
      this.tag = other.tag;
      this.config = other.config;
      this.duration = other.duration;
      this.extra = other.extra;
      this.createdAt = other.createdAt;
      this.options = other.options;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // ParcelWriter.beginHeader returns the header position, which ParcelWriter.finishHeader needs at the end to complete the block.
      int headerStart = ParcelWriter.beginHeader(parcel, 20293);
      // Field ids run from 2 to 12, one per field in declaration order. Strings and parcelables go
      // through helpers that write their own headers.
      ParcelWriter.writeString(parcel, 2, this.name);
      ParcelWriter.writeString(parcel, 3, this.key);
      ParcelWriter.writeParcelable(parcel, 4, this.type, flags);
      long value = this.timestamp;
      // Longs are written by hand: a header with field id 5 and a size of 8 bytes, then the raw
      // long.
      ParcelWriter.writeHeader(parcel, 5, 8);
      parcel.writeLong(value);
      // The boolean is stored as int 1 or 0 under a 4-byte header with id 6.
      int enabledFlag = this.enabled ? 1 : 0;
      ParcelWriter.writeHeader(parcel, 6, 4);
      parcel.writeInt(enabledFlag);
      ParcelWriter.writeString(parcel, 7, this.tag);
      ParcelWriter.writeParcelable(parcel, 8, this.config, flags);
      // The local value is reused for each long field, here duration under id 9.
      value = this.duration;
      ParcelWriter.writeHeader(parcel, 9, 8);
      parcel.writeLong(value);
      ParcelWriter.writeParcelable(parcel, 10, this.extra, flags);
      value = this.createdAt;
      ParcelWriter.writeHeader(parcel, 11, 8);
      parcel.writeLong(value);
      ParcelWriter.writeParcelable(parcel, 12, this.options, flags);
      // Must run after the last field, because it completes the header opened by ParcelWriter.beginHeader.
      ParcelWriter.finishHeader(parcel, headerStart);
   }
}
