package unnamed;

import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Serializable data class com.netviewtech.sdk.event.tag.FlatMomentsTagWithLevel; FlatMomentsTagWithLevelSerializer reads and writes it. */
public final class FlatMomentsTagWithLevel {
    public static final Companion Companion = new Companion();

    public final int id;
    public final String tagKey;
    public final String text;
    public final String coverUrl;
    public final String wikiUrl;
    public final int level;
    public final String localizedKey;
    public final Integer sortIndex;
    public final String subtitle;
    public final String parentLevel1LocalizedKey;
    public final Integer sortOrder;
    public final String description;
    public final String parentLevel2LocalizedKey;

    public FlatMomentsTagWithLevel(int id, String tagKey, String text, String coverUrl, String wikiUrl, int level, String localizedKey, Integer sortIndex, String subtitle, String parentLevel1LocalizedKey, Integer sortOrder, String description, String parentLevel2LocalizedKey) {
        this.id = id;
        this.tagKey = tagKey;
        this.text = text;
        this.coverUrl = coverUrl;
        this.wikiUrl = wikiUrl;
        this.level = level;
        this.localizedKey = localizedKey;
        this.sortIndex = sortIndex;
        this.subtitle = subtitle;
        this.parentLevel1LocalizedKey = parentLevel1LocalizedKey;
        this.sortOrder = sortOrder;
        this.description = description;
        this.parentLevel2LocalizedKey = parentLevel2LocalizedKey;
    }

    /** Used by FlatMomentsTagWithLevelSerializer: bit i of mask is set when element i was read; a missing optional element keeps its default. */
    public FlatMomentsTagWithLevel(int mask, int id, String tagKey, String text, String coverUrl, String wikiUrl, int level, String localizedKey, Integer sortIndex, String subtitle, String parentLevel1LocalizedKey, Integer sortOrder, String description, String parentLevel2LocalizedKey) {
        if ((mask & 8191) != 8191) {
            PluginExceptionsKt.throwMissingFieldException(mask, 8191, FlatMomentsTagWithLevelSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.tagKey = tagKey;
        this.text = text;
        this.coverUrl = coverUrl;
        this.wikiUrl = wikiUrl;
        this.level = level;
        this.localizedKey = localizedKey;
        this.sortIndex = sortIndex;
        this.subtitle = subtitle;
        this.parentLevel1LocalizedKey = parentLevel1LocalizedKey;
        this.sortOrder = sortOrder;
        this.description = description;
        this.parentLevel2LocalizedKey = parentLevel2LocalizedKey;
    }

    public static KSerializer serializer() {
        return (KSerializer) (Object) FlatMomentsTagWithLevelSerializer.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FlatMomentsTagWithLevel)) return false;
        FlatMomentsTagWithLevel that = (FlatMomentsTagWithLevel) other;
        return Objects.equals(this.id, that.id) && Objects.equals(this.tagKey, that.tagKey) && Objects.equals(this.text, that.text) && Objects.equals(this.coverUrl, that.coverUrl) && Objects.equals(this.wikiUrl, that.wikiUrl) && Objects.equals(this.level, that.level) && Objects.equals(this.localizedKey, that.localizedKey) && Objects.equals(this.sortIndex, that.sortIndex) && Objects.equals(this.subtitle, that.subtitle) && Objects.equals(this.parentLevel1LocalizedKey, that.parentLevel1LocalizedKey) && Objects.equals(this.sortOrder, that.sortOrder) && Objects.equals(this.description, that.description) && Objects.equals(this.parentLevel2LocalizedKey, that.parentLevel2LocalizedKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, tagKey, text, coverUrl, wikiUrl, level, localizedKey, sortIndex, subtitle, parentLevel1LocalizedKey, sortOrder, description, parentLevel2LocalizedKey);
    }

    @Override
    public String toString() {
        return "FlatMomentsTagWithLevel(id=" + id + ", tagKey=" + tagKey + ", text=" + text + ", coverUrl=" + coverUrl + ", wikiUrl=" + wikiUrl + ", level=" + level + ", localizedKey=" + localizedKey + ", sortIndex=" + sortIndex + ", subtitle=" + subtitle + ", parentLevel1LocalizedKey=" + parentLevel1LocalizedKey + ", sortOrder=" + sortOrder + ", description=" + description + ", parentLevel2LocalizedKey=" + parentLevel2LocalizedKey + ")";
    }

    public static final class Companion {
        public KSerializer serializer() {
            return FlatMomentsTagWithLevel.serializer();
        }
    }
}
