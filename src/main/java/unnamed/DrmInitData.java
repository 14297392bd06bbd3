/*
 * Holds DRM initialization data: an optional scheme type and an array of SchemeData sorted by
 * UUID, with data under the common UUID placed last. The class is its own Comparator for that
 * sort, which the non-Parcel constructors run. It is Parcelable, and equality and a cached hash
 * cover the scheme type and the array contents.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.UUID;

public final class DrmInitData implements Comparator, Parcelable {
    public static final Parcelable.Creator<DrmInitData> CREATOR = new DrmInitDataCreator(20);
    public final String schemeType;
    public final SchemeData[] schemeDatas;
    public final int schemeDataCount;
    public int cachedHashCode;

    public DrmInitData(Parcel parcel) {
        this.schemeType = parcel.readString();
        // The array read from the parcel is used in the order read, without sorting.
        SchemeData[] schemeDataArray = parcel.createTypedArray(SchemeData.CREATOR);
        int sdkInt = MediaUtil.SDK_INT;
        this.schemeDatas = schemeDataArray;
        this.schemeDataCount = schemeDataArray.length;
    }

    // Scheme data carrying the common UUID compares as greater.
    @Override
    public final int compare(Object first, Object second) {
        SchemeData firstData = (SchemeData) first;
        SchemeData secondData = (SchemeData) second;
        UUID uuid = DrmConstants.COMMON_PSSH_UUID;
        if (uuid.equals(firstData.uuid)) {
            return uuid.equals(secondData.uuid) ? 0 : 1;
        }
        // Otherwise order follows UUID.compareTo.
        return firstData.uuid.compareTo(secondData.uuid);
    }

    public final DrmInitData copyWithSchemeType(String str) {
        String current = this.schemeType;
        if (MediaUtil.areEqual(current, str)) {
            return this;
        }
        // The new instance shares this array rather than copying it; sorting an already sorted
        // array again leaves its order unchanged.
        return new DrmInitData(str, false, this.schemeDatas);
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
        if (obj != null && DrmInitData.class == obj.getClass()) {
            DrmInitData drmInitData = (DrmInitData) obj;
            if (MediaUtil.areEqual(this.schemeType, drmInitData.schemeType) && Arrays.equals(this.schemeDatas, drmInitData.schemeDatas)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0 marks the hash as not yet computed, so a hash that really comes out as 0 is recomputed
        // on every call.
        if (this.cachedHashCode == 0) {
            String str = this.schemeType;
            this.cachedHashCode = ((str == null ? 0 : str.hashCode()) * 31) + Arrays.hashCode(this.schemeDatas);
        }
        return this.cachedHashCode;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.schemeType);
        parcel.writeTypedArray(this.schemeDatas, 0);
    }

    public DrmInitData(SchemeData... schemeDataArray) {
        this(null, true, schemeDataArray);
    }

    public DrmInitData(String str, boolean copy, SchemeData... schemeDataArray) {
        this.schemeType = str;
        // copy true clones the caller's array so sorting does not reorder it; the varargs
        // constructor asks for this, while the list constructor skips it because toArray already
        // returns a new array.
        if (copy) {
            schemeDataArray = (SchemeData[]) schemeDataArray.clone();
        }
        this.schemeDatas = schemeDataArray;
        this.schemeDataCount = schemeDataArray.length;
        Arrays.sort(schemeDataArray, this);
    }

    public DrmInitData(String str, ArrayList arrayList) {
        this(str, false, (SchemeData[]) arrayList.toArray(new SchemeData[0]));
    }
}
