/*
 * Holds three flags, a byte payload and a volume, and writes them in SafeParcel form. Fields 1 to
 * 5 are written in a fixed order, each with its own header, and CREATOR reads them back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class SafeParcelPayload extends AbstractSafeParcelable {
   public static final Parcelable.Creator<SafeParcelPayload> CREATOR = new SafeParcelCreator(23);
   public final boolean enabled;
   public final byte[] payload;
   public final boolean muted;
   public final float volume;
   public final boolean looping;

   public SafeParcelPayload(boolean enabled, byte[] payload, boolean muted, float volume, boolean looping) {
      this.enabled = enabled;
      this.payload = payload;
      this.muted = muted;
      this.volume = volume;
      this.looping = looping;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The returned start position is passed to finishObjectHeader to close the object.
      int start = ParcelWriter.beginObjectHeader(parcel, 20293);
      // Booleans are written as the ints 1 or 0 behind a 4-byte field header. Field 2 gets its own
      // header from writeByteArray.
      ParcelWriter.writeHeader(parcel, 1, 4);
      parcel.writeInt(this.enabled ? 1 : 0);
      ParcelWriter.writeByteArray(parcel, 2, this.payload);
      ParcelWriter.writeHeader(parcel, 3, 4);
      parcel.writeInt(this.muted ? 1 : 0);
      ParcelWriter.writeHeader(parcel, 4, 4);
      parcel.writeFloat(this.volume);
      // Changing a field id changes the parcel layout that a reader of this type sees.
      ParcelWriter.writeHeader(parcel, 5, 4);
      parcel.writeInt(this.looping ? 1 : 0);
      ParcelWriter.finishObjectHeader(parcel, start);
   }
}
