/*
 * Serializable tag description with three required strings and an optional localized name, with
 * value equality over all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class MomentsTagLevelInfo {
    public static final MomentsTagLevelInfoCompanion Companion = new MomentsTagLevelInfoCompanion();
    public final String level1;
    public final String level2;
    public final String tag;
    public final String tagLocalizedName;

    public MomentsTagLevelInfo(int i, String level1, String level2, String tag, String tagLocalizedName) {
        // The low three bits of the mask must all be set for level1, level2 and tag; otherwise the
        // missing-field error is raised.
        if (7 != (i & 7)) {
            DescriptorUtils.throwMissingFields(i, 7, MomentsTagLevelInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.level1 = level1;
        this.level2 = level2;
        this.tag = tag;
        // Bit value 8 marks tagLocalizedName as present; when it is clear the field is null even
        // if an argument was passed. Example: mask 7 gives a null name, mask 15 keeps it.
        if ((i & 8) == 0) {
            this.tagLocalizedName = null;
            return;
        }
        this.tagLocalizedName = tagLocalizedName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MomentsTagLevelInfo)) {
            return false;
        }
        MomentsTagLevelInfo other = (MomentsTagLevelInfo) o;
        if (!Intrinsics.areEqual(level1, other.level1)) {
            return false;
        }
        if (!Intrinsics.areEqual(level2, other.level2)) {
            return false;
        }
        if (!Intrinsics.areEqual(tag, other.tag)) {
            return false;
        }
        // The localized name is compared like the other fields, so two nulls count as equal.
        if (!Intrinsics.areEqual(tagLocalizedName, other.tagLocalizedName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // level1.hashCode() is called directly, so level1 must be non-null. A null
        // tagLocalizedName adds 0.
        int hash = StringFormat.b(StringFormat.b(level1.hashCode() * 31, 31, this.level2), 31, tag);
        String localizedName = this.tagLocalizedName;
        return hash + (localizedName == null ? 0 : localizedName.hashCode());
    }

    @Override
    public final String toString() {
        return StringFormat.o(LogUtils.newBuilder5("MomentsTagLevelInfo(level1=", level1, ", level2=", level2, ", tag="),
                tag, ", tagLocalizedName=", tagLocalizedName, ")");
    }
}
