/*
 * A serializable tag record with numeric ids, several strings and an optional tag name and
 * localized name. Three constructors fill different subsets and set the rest to zero or null. Two
 * of them check a bit mask of fields present in serialized form and throw through DescriptorUtils
 * when required bits are missing. equals and hashCode cover all ten fields, while toString leaves
 * out tagName and localizedName.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class MomentsTag {
    public static final MomentsTagCompanion Companion = new MomentsTagCompanion();
    public final int tagId;
    public final int parentId;
    public final String key;
    public final String name;
    public final String localizedKey;
    public final String type;
    public final String wikiUrl;
    public final String coverUrl;
    public final String tagName;
    public final String localizedName;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MomentsTag)) {
            return false;
        }
        MomentsTag other = (MomentsTag) obj;
        return this.tagId == other.tagId && this.parentId == other.parentId && Intrinsics.areEqual(this.key, other.key) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.localizedKey, other.localizedKey) && Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual(this.wikiUrl, other.wikiUrl) && Intrinsics.areEqual(this.coverUrl, other.coverUrl) && Intrinsics.areEqual(this.tagName, other.tagName) && Intrinsics.areEqual(this.localizedName, other.localizedName);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 between steps; null wikiUrl and
        // localizedName contribute 0 in the inline steps.
        int b = StringFormat.hashString(StringFormat.hashString(StringFormat.hashString(StringFormat.hashString(HashCombiner.mixInt(this.parentId, Integer.hashCode(this.tagId) * 31, 31), 31, this.key), 31, this.name), 31, this.localizedKey), 31, this.type);
        String str = this.wikiUrl;
        int hashCode = (b + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.coverUrl;
        return StringFormat.hashString(StringFormat.hashString(hashCode, 31, str2), 31, this.tagName) + (this.localizedName != null ? this.localizedName.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The tagId value is labelled "id=", and tagName and localizedName never appear in the
        // output.
        StringBuilder newBuilderIntInt = LogUtils.newBuilderIntInt(this.tagId, "MomentsTag(id=", this.parentId, ", parentId=", ", key=");
        StringFormat.appendFields(newBuilderIntInt, this.key, ", name=", this.name, ", localizedKey=");
        StringFormat.appendFields(newBuilderIntInt, this.localizedKey, ", type=", this.type, ", wikiUrl=");
        return StringFormat.finishFields(newBuilderIntInt, this.wikiUrl, ", coverUrl=", this.coverUrl, ")");
    }

    // seen is the bit mask of the fields present in the serialized form.
    public MomentsTag(int seen, int tagId, int parentId, String key, String name, String localizedKey, String type, String wikiUrl, String coverUrl) {
        // 191 has every bit from 1 to 128 set except 64, and 64 is the optional wikiUrl bit. So
        // seen = 191 or 255 passes, while seen = 127 lacks bit 128 and fails.
        if (191 != (seen & 191)) {
            DescriptorUtils.throwMissingFields(seen, 191, MomentsTagSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.tagId = tagId;
        this.parentId = parentId;
        this.key = key;
        this.name = name;
        this.localizedKey = localizedKey;
        this.type = type;
        if ((seen & 64) == 0) {
            this.wikiUrl = null;
        } else {
            this.wikiUrl = wikiUrl;
        }
        this.coverUrl = coverUrl;
        // This constructor never sets tagName or localizedName, so they are always null here.
        this.tagName = null;
        this.localizedName = null;
    }

    /**
     * The parameter order puts key before parentId, unlike the field order, so callers must pass
     * them in this order. wikiUrl, coverUrl, tagName and localizedName start as null.
     */
    public MomentsTag(int tagId, String key, int parentId, String name, String localizedKey) {
        this.tagId = tagId;
        this.parentId = parentId;
        this.key = key;
        this.name = name;
        this.localizedKey = localizedKey;
        this.type = "";
        this.wikiUrl = null;
        this.coverUrl = null;
        this.tagName = null;
        this.localizedName = null;
    }

    public MomentsTag(int i, String tagName, String localizedName) {
        // Only bit 1, tagName, is required; all id and other string fields are zero or null on
        // this path.
        if (1 != (i & 1)) {
            DescriptorUtils.throwMissingFields(i, 1, MomentsTagSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.tagId = 0;
        this.parentId = 0;
        this.key = null;
        this.name = null;
        this.localizedKey = null;
        this.type = null;
        this.wikiUrl = null;
        this.coverUrl = null;
        this.tagName = tagName;
        // Bit 2 is optional; without it localizedName is null.
        if ((i & 2) == 0) {
            this.localizedName = null;
            return;
        }
        this.localizedName = localizedName;
    }
}
