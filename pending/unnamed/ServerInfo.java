package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonIgnoreUnknownKeys;

/**
 * Value type whose equality covers all fifteen fields. version compares as a primitive; the other
 * fields allow null.
 */
@JsonIgnoreUnknownKeys
@Serializable
public final class ServerInfo {

    public static final ServerInfoCompanion Companion = new ServerInfoCompanion();

    public final int version;

    public final String title;

    public final String description;

    public final String imageUrl;

    public final Integer sortOrder;

    public final String category;

    public final String tag;

    public final String link;

    public final String footer;

    public final String subtitle;

    public final String iconName;

    public final Boolean enabled;

    public final String locale;

    public final Double latitude;

    public final Double longitude;

    // Bits of n mark which values were supplied; version defaults to 20.
    public ServerInfo(final int n, final int version, final String title,
                      final String description, final String imageUrl,
                      final Integer sortOrder, final String category,
                      final String tag, final String link,
                      final String footer, final String subtitle,
                      final String iconName, final Boolean enabled,
                      final String locale, final Double latitude,
                      final Double longitude) {
        // Example: n = 0x3 keeps version and title and leaves every other field null. With n = 0,
        // version is 20 even if the argument differs.
        this.version = ((n & 0x1) != 0x0) ? version : 20;
        this.title = ((n & 0x2) != 0x0) ? title : null;
        this.description = ((n & 0x4) != 0x0) ? description : null;
        this.imageUrl = ((n & 0x8) != 0x0) ? imageUrl : null;
        this.sortOrder = ((n & 0x10) != 0x0) ? sortOrder : null;
        this.category = ((n & 0x20) != 0x0) ? category : null;
        this.tag = ((n & 0x40) != 0x0) ? tag : null;
        this.link = ((n & 0x80) != 0x0) ? link : null;
        this.footer = ((n & 0x100) != 0x0) ? footer : null;
        this.subtitle = ((n & 0x200) != 0x0) ? subtitle : null;
        this.iconName = ((n & 0x400) != 0x0) ? iconName : null;
        this.enabled = ((n & 0x800) != 0x0) ? enabled : null;
        this.locale = ((n & 0x1000) != 0x0) ? locale : null;
        this.latitude = ((n & 0x2000) != 0x0) ? latitude : null;
        this.longitude = ((n & 0x4000) != 0x0) ? longitude : null;
    }

    @Override
    public boolean equals(final Object obj) {
        boolean result;
        // Identity returns true at once. Otherwise fields compare in declaration order, and the
        // first mismatch returns false.
        if (this != obj) {
            if (!(obj instanceof ServerInfo)) {
                return false;
            }
            final ServerInfo serverInfo = (ServerInfo) obj;
            if (this.version != serverInfo.version) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, serverInfo.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, serverInfo.description)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imageUrl, serverInfo.imageUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sortOrder, serverInfo.sortOrder)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.category, serverInfo.category)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tag, serverInfo.tag)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.link, serverInfo.link)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.footer, serverInfo.footer)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.subtitle, serverInfo.subtitle)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.iconName, serverInfo.iconName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.enabled, serverInfo.enabled)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.locale, serverInfo.locale)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.latitude, serverInfo.latitude)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.longitude, serverInfo.longitude)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int n2;
        // Fold with multiplier 31 in declaration order, with null counting as 0, so objects that
        // are equal hash alike. Int overflow simply wraps.
        final int n = (((((((((((((this.version * 31
                + ((this.title == null) ? 0 : this.title.hashCode())) * 31
                + ((this.description == null) ? 0 : this.description.hashCode())) * 31
                + ((this.imageUrl == null) ? 0 : this.imageUrl.hashCode())) * 31
                + ((this.sortOrder == null) ? 0 : this.sortOrder.hashCode())) * 31
                + ((this.category == null) ? 0 : this.category.hashCode())) * 31
                + ((this.tag == null) ? 0 : this.tag.hashCode())) * 31
                + ((this.link == null) ? 0 : this.link.hashCode())) * 31
                + ((this.footer == null) ? 0 : this.footer.hashCode())) * 31
                + ((this.subtitle == null) ? 0 : this.subtitle.hashCode())) * 31
                + ((this.iconName == null) ? 0 : this.iconName.hashCode())) * 31
                + ((this.enabled == null) ? 0 : this.enabled.hashCode())) * 31
                + ((this.locale == null) ? 0 : this.locale.hashCode())) * 31
                + ((this.latitude == null) ? 0 : this.latitude.hashCode())) * 31;
        if (this.longitude == null) {
            n2 = 0;
        }
        else {
            n2 = this.longitude.hashCode();
        }
        return n + n2;
    }

    @Override
    public String toString() {
        // Rendering goes through the companion serializer, so toString changes whenever the
        // serialized fields do.
        final Json format = Json.Default;
        return format.encodeToString(Companion.serializer(), this);
    }
}
