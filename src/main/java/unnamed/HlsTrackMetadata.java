/*
 * Holds a parcelable metadata entry made of a group id, a name and a read-only list of entries.
 * Both constructors build their own unmodifiable list. writeToParcel writes groupId, name, the
 * count and then each entry, and the Parcel constructor reads them back in that order. equals,
 * hashCode and toString all accept a null groupId and a null name.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HlsTrackMetadata implements MetadataEntry {
    public static final Parcelable.Creator<HlsTrackMetadata> CREATOR = new MetadataEntryCreator(0);

    public final String groupId;
    public final List entries;

    public final String name;

    public HlsTrackMetadata(String groupId, List entries, String name) {
        this.groupId = groupId;
        this.name = name;
        // The list is copied first, so later changes to the caller's list are not seen. A null
        // list throws NullPointerException.
        this.entries = Collections.unmodifiableList(new ArrayList(entries));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || HlsTrackMetadata.class != o.getClass()) {
            return false;
        }
        HlsTrackMetadata hlsTrackMetadata = (HlsTrackMetadata) o;
        // TextUtils.equals treats two nulls as equal, so entries with null groupId and name can
        // still match.
        return TextUtils.equals(this.groupId, hlsTrackMetadata.groupId) && TextUtils.equals(this.name, hlsTrackMetadata.name) && this.entries.equals(hlsTrackMetadata.entries);
    }

    @Override
    public final int hashCode() {
        String groupId = this.groupId;
        // Hash = (h(groupId)·31 + h(name))·31 + entries.hashCode(), with null counting as 0.
        int iHashCode = (groupId != null ? groupId.hashCode() : 0) * 31;
        String str = this.name;
        return this.entries.hashCode() + ((iHashCode + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        String strConcat;
        // groupId and name are shown only when groupId is non-null. Otherwise the output is just
        // the prefix, even when name is set.
        if (this.groupId != null) {
            strConcat = StringFormat.concat3(LogUtils.newBuilder3(" [", this.groupId, ", "), this.name, "]");
        } else {
            strConcat = "";
        }
        return "HlsTrackMetadataEntry".concat(strConcat);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.groupId);
        parcel.writeString(this.name);
        int size = this.entries.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            // Every entry must be Parcelable or this cast throws ClassCastException. Each entry is
            // written with flags 0.
            parcel.writeParcelable((Parcelable) this.entries.get(i), 0);
        }
    }

    /**
     * Reads back in writeToParcel order. Entries are rebuilt as HlsVariantInfo using HlsVariantInfo's class loader.
     */
    public HlsTrackMetadata(Parcel in) {
        this.groupId = in.readString();
        this.name = in.readString();
        // The count comes straight from the parcel, and a negative value makes the ArrayList
        // constructor throw.
        int entryCount = in.readInt();
        ArrayList arrayList = new ArrayList(entryCount);
        for (int i = 0; i < entryCount; i++) {
            arrayList.add((HlsVariantInfo) in.readParcelable(HlsVariantInfo.class.getClassLoader()));
        }
        this.entries = Collections.unmodifiableList(arrayList);
    }
}
