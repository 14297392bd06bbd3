/*
 * Immutable serializable tag holding an id, key, text, nullable cover and wiki URLs, a level, a
 * localized key and an optional list of sub-tags. The first constructor is for direct creation.
 * The second takes the serializer's bitmask, rejects input that lacks any of the first seven
 * fields, and sets subTags to null when it was absent. equals, hashCode and toString cover all
 * eight fields.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class MomentsTagWithLevel {
    public static final MomentsTagWithLevelCompanion Companion = new MomentsTagWithLevelCompanion();
    /**
     * One slot per property in declaration order; only subTags at index 7 gets a lazily built
     * object, from SubTagsInitializer(9). PUBLICATION mode lets several threads run the
     * initializer at once but publishes only the first result.
     */
    public static final Lazy[] lazyFields;
    public final int id;
    public final String tagKey;
    public final String text;
    public final String coverUrl;
    public final String wikiUrl;
    public final int level;
    public final String localizedKey;
    public final List subTags;

    public MomentsTagWithLevel(int id, String tagKey, String text, String coverUrl, String wikiUrl, int level, String localizedKey, ArrayList subTags) {
        this.id = id;
        this.tagKey = tagKey;
        this.text = text;
        this.coverUrl = coverUrl;
        this.wikiUrl = wikiUrl;
        this.level = level;
        this.localizedKey = localizedKey;
        this.subTags = subTags;
    }

    // Used by the generated serializer; seen is the bitmask of decoded fields
    public MomentsTagWithLevel(int seen, int id, String tagKey, String text, String coverUrl, String wikiUrl, int level, String localizedKey, List subTags) {
        // 127 sets bits 0 to 6, so id through localizedKey must all be present. seen = 127 or 255
        // passes; seen = 126 (id missing) throws, and the descriptor names the missing field.
        if (127 != (seen & 127)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 127, MomentsTagWithLevelSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.tagKey = tagKey;
        this.text = text;
        this.coverUrl = coverUrl;
        this.wikiUrl = wikiUrl;
        this.level = level;
        this.localizedKey = localizedKey;
        // Bit 128 is element 7; without it, subTags defaults to null.
        if ((seen & 128) == 0) {
            this.subTags = null;
        } else {
            this.subTags = subTags;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MomentsTagWithLevel)) {
            return false;
        }
        MomentsTagWithLevel other = (MomentsTagWithLevel) obj;
        // Ints are compared with !=, and the other fields with a null-safe check.
        if (this.id != other.id || !Intrinsics.areEqual(this.tagKey, other.tagKey) || !Intrinsics.areEqual(this.text, other.text) || !Intrinsics.areEqual(this.coverUrl, other.coverUrl) || !Intrinsics.areEqual(this.wikiUrl, other.wikiUrl) || this.level != other.level || !Intrinsics.areEqual(this.localizedKey, other.localizedKey) || !Intrinsics.areEqual(this.subTags, other.subTags)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // tagKey, text and localizedKey are hashed with no null check, so they must be non-null;
        // coverUrl, wikiUrl and subTags count as 0 when null.
        int result = ((((((Integer.hashCode(this.id) * 31) + this.tagKey.hashCode()) * 31) + this.text.hashCode()) * 31) + (this.coverUrl == null ? 0 : this.coverUrl.hashCode())) * 31;
        String str = this.wikiUrl;
        int result2 = (((((result + (str == null ? 0 : str.hashCode())) * 31) + Integer.hashCode(this.level)) * 31) + this.localizedKey.hashCode()) * 31;
        List list = this.subTags;
        return result2 + (list != null ? list.hashCode() : 0);
    }

    public String toString() {
        return "MomentsTagWithLevel(id=" + this.id + ", tagKey=" + this.tagKey + ", text=" + this.text + ", coverUrl=" + this.coverUrl + ", wikiUrl=" + this.wikiUrl + ", level=" + this.level + ", localizedKey=" + this.localizedKey + ", subTags=" + this.subTags + ")";
    }

    static {
        lazyFields = new Lazy[]{null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SubTagsInitializer(9))};
    }
}
