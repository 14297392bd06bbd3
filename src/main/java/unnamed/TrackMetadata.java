package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

/**
 * Parcelable list of metadata entries with an optional presentation time.
 */
public final class TrackMetadata implements Parcelable {
    public static final Parcelable.Creator<TrackMetadata> CREATOR = new ParcelCreator(21);
    public final MetadataEntry[] entries;
    public final long presentationTimeUs;

    /**
     * The array is stored as given, without a copy.
     */
    public TrackMetadata(long j, MetadataEntry... metadataEntryArr) {
        this.presentationTimeUs = j;
        this.entries = metadataEntryArr;
    }

    public TrackMetadata(MetadataEntry... metadataEntryArr) {
        // This value marks an unset time; toString leaves it out.
        this(-9223372036854775807L, metadataEntryArr);
    }

    /**
     * Appending nothing returns this same instance. Otherwise a new object holds the old entries
     * followed by the new ones, keeps this presentation time, and leaves this object unchanged.
     */
    public final TrackMetadata appendEntries(MetadataEntry... metadataEntryArr) {
        if (metadataEntryArr.length == 0) {
            return this;
        }
        int i = MediaUtil.SDK_INT;
        MetadataEntry[] metadataEntryArr2 = this.entries;
        Object[] objArrCopyOf = Arrays.copyOf(metadataEntryArr2, metadataEntryArr2.length + metadataEntryArr.length);
        System.arraycopy(metadataEntryArr, 0, objArrCopyOf, metadataEntryArr2.length, metadataEntryArr.length);
        return new TrackMetadata(this.presentationTimeUs, (MetadataEntry[]) objArrCopyOf);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class must match, and entries are compared by content.
        return obj != null && TrackMetadata.class == obj.getClass() && Arrays.equals(this.entries, ((TrackMetadata) obj).entries) && this.presentationTimeUs == ((TrackMetadata) obj).presentationTimeUs;
    }

    @Override
    public final int hashCode() {
        int iHashCode = Arrays.hashCode(this.entries) * 31;
        return LongHashing.hash(this.presentationTimeUs) + iHashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("entries=");
        sb.append(Arrays.toString(this.entries));
        long j = this.presentationTimeUs;
        return sb.append(j == -9223372036854775807L ? "" : ", presentationTimeUs=".concat(String.valueOf(j))).toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        MetadataEntry[] metadataEntryArr = this.entries;
        parcel.writeInt(metadataEntryArr.length);
        for (MetadataEntry metadataEntry : metadataEntryArr) {
            parcel.writeParcelable(metadataEntry, 0);
        }
        parcel.writeLong(this.presentationTimeUs);
    }

    public TrackMetadata(Parcel parcel) {
        this.entries = new MetadataEntry[parcel.readInt()];
        int i = 0;
        while (true) {
            MetadataEntry[] metadataEntryArr = this.entries;
            if (i < metadataEntryArr.length) {
                metadataEntryArr[i] = (MetadataEntry) parcel.readParcelable(MetadataEntry.class.getClassLoader());
                i++;
            } else {
                this.presentationTimeUs = parcel.readLong();
                return;
            }
        }
    }

    public final TrackMetadata appendMetadata(TrackMetadata metadata2) {
        // A null argument returns this unchanged.
        return metadata2 == null ? this : appendEntries(metadata2.entries);
    }

    public TrackMetadata(List list) {
        // A list-built instance gets the unset time marker.
        this((MetadataEntry[]) list.toArray(new MetadataEntry[0]));
    }
}
