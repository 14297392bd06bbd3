/*
 * Holds a page size and fourteen nullable values, filled from a presence mask and compared field
 * by field. The constructor keeps each argument whose bit is set, in field order from 0x1 for
 * pageSize to 0x4000 for lon. Unset fields are null, except pageSize, which becomes 20.
 * @JsonIgnoreUnknownKeys makes JSON decoding skip unknown keys. toString encodes through the
 * companion serializer with Json.Default.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonIgnoreUnknownKeys;

/**
 * Value type whose equality covers all fifteen fields. pageSize compares as a primitive; the other
 * fields allow null.
 */
@JsonIgnoreUnknownKeys
@Serializable
public final class ServerInfo {

    public static final ServerInfoCompanion Companion = new ServerInfoCompanion();

    /**
     * pageSize is a primitive, so it is never null; it is 20 when bit 0x1 is clear.
     */
    public final int pageSize;

    public final String from;

    public final String id;

    public final String tagKey;

    public final Integer tagLevel;

    public final String customTag;

    public final String keyword;

    public final String searchType;

    public final String sharedFrom;

    public final String filterBy;

    public final String orderBy;

    public final Boolean isAsc;

    public final String locationAreaId;

    public final Double lat;

    public final Double lon;

    // Bits of n mark which values were supplied; pageSize defaults to 20.
    public ServerInfo(final int n, final int version, final String title,
                      final String description, final String imageUrl,
                      final Integer sortOrder, final String category,
                      final String tag, final String link,
                      final String footer, final String subtitle,
                      final String iconName, final Boolean enabled,
                      final String locale, final Double latitude,
                      final Double longitude) {
        // Example: n = 0x3 keeps pageSize and from and leaves every other field null. With n = 0,
        // pageSize is 20 even if the argument differs.
        this.pageSize = ((n & 0x1) != 0x0) ? version : 20;
        // Parameters map to fields by position, not by name: title fills from, description fills
        // id, imageUrl fills tagKey, and so on down to longitude filling lon.
        this.from = ((n & 0x2) != 0x0) ? title : null;
        this.id = ((n & 0x4) != 0x0) ? description : null;
        this.tagKey = ((n & 0x8) != 0x0) ? imageUrl : null;
        this.tagLevel = ((n & 0x10) != 0x0) ? sortOrder : null;
        this.customTag = ((n & 0x20) != 0x0) ? category : null;
        this.keyword = ((n & 0x40) != 0x0) ? tag : null;
        this.searchType = ((n & 0x80) != 0x0) ? link : null;
        this.sharedFrom = ((n & 0x100) != 0x0) ? footer : null;
        this.filterBy = ((n & 0x200) != 0x0) ? subtitle : null;
        this.orderBy = ((n & 0x400) != 0x0) ? iconName : null;
        // isAsc is a boxed Boolean, so it can be TRUE or FALSE when bit 0x800 is set, and is null
        // when the bit is clear.
        this.isAsc = ((n & 0x800) != 0x0) ? enabled : null;
        this.locationAreaId = ((n & 0x1000) != 0x0) ? locale : null;
        // Example: n = 0x6001 keeps pageSize, lat and lon and nulls the other twelve fields.
        this.lat = ((n & 0x2000) != 0x0) ? latitude : null;
        this.lon = ((n & 0x4000) != 0x0) ? longitude : null;
    }

    @Override
    public boolean equals(final Object obj) {
        boolean result;
        // The same reference returns true at once. Otherwise fields are checked in declaration
        // order, and the first mismatch returns false. Intrinsics.areEqual counts two nulls as
        // equal and a null against a value as different.
        if (this != obj) {
            if (!(obj instanceof ServerInfo)) {
                return false;
            }
            final ServerInfo serverInfo = (ServerInfo) obj;
            if (this.pageSize != serverInfo.pageSize) {
                return false;
            }
            if (!Intrinsics.areEqual(this.from, serverInfo.from)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.id, serverInfo.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tagKey, serverInfo.tagKey)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tagLevel, serverInfo.tagLevel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.customTag, serverInfo.customTag)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.keyword, serverInfo.keyword)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.searchType, serverInfo.searchType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sharedFrom, serverInfo.sharedFrom)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.filterBy, serverInfo.filterBy)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.orderBy, serverInfo.orderBy)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isAsc, serverInfo.isAsc)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.locationAreaId, serverInfo.locationAreaId)) {
                return false;
            }
            // Double fields compare through equals, so NaN matches NaN and 0.0 does not match
            // -0.0.
            if (!Intrinsics.areEqual(this.lat, serverInfo.lat)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lon, serverInfo.lon)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int n2;
        // Folds pageSize and then each field in declaration order as hash * 31 + field hash, with
        // null counting as 0; int overflow wraps. Example: pageSize 20 with every other field null
        // gives 20 * 31^14, wrapped to an int.
        final int n = (((((((((((((this.pageSize * 31
                + ((this.from == null) ? 0 : this.from.hashCode())) * 31
                + ((this.id == null) ? 0 : this.id.hashCode())) * 31
                + ((this.tagKey == null) ? 0 : this.tagKey.hashCode())) * 31
                + ((this.tagLevel == null) ? 0 : this.tagLevel.hashCode())) * 31
                + ((this.customTag == null) ? 0 : this.customTag.hashCode())) * 31
                + ((this.keyword == null) ? 0 : this.keyword.hashCode())) * 31
                + ((this.searchType == null) ? 0 : this.searchType.hashCode())) * 31
                + ((this.sharedFrom == null) ? 0 : this.sharedFrom.hashCode())) * 31
                + ((this.filterBy == null) ? 0 : this.filterBy.hashCode())) * 31
                + ((this.orderBy == null) ? 0 : this.orderBy.hashCode())) * 31
                + ((this.isAsc == null) ? 0 : this.isAsc.hashCode())) * 31
                + ((this.locationAreaId == null) ? 0 : this.locationAreaId.hashCode())) * 31
                + ((this.lat == null) ? 0 : this.lat.hashCode())) * 31;
        if (this.lon == null) {
            n2 = 0;
        }
        else {
            n2 = this.lon.hashCode();
        }
        // lon is added after the last multiply by 31, so it is the only field not scaled.
        return n + n2;
    }

    @Override
    public String toString() {
        final Json format = Json.Default;
        return format.encodeToString(Companion.serializer(), this);
    }
}
