package unnamed;

import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Serializable data class com.netviewtech.sdk.a4x.http.api.A4xLocationInfo; LocationInfoSerializer reads and writes it. */
public final class LocationInfo {
    public static final Companion Companion = new Companion();

    public final Integer id;
    public final Integer adminId;
    public final String locationName;
    public final Long insertTime;

    public LocationInfo(Integer id, Integer adminId, String locationName, Long insertTime) {
        this.id = id;
        this.adminId = adminId;
        this.locationName = locationName;
        this.insertTime = insertTime;
    }

    /** Used by LocationInfoSerializer: bit i of i is set when element i was read; a missing optional element keeps its default. */
    public LocationInfo(int i, Integer id, Integer adminId, String locationName, Long insertTime) {
        this.id = (i & 1) != 0 ? id : null;
        this.adminId = (i & 2) != 0 ? adminId : null;
        this.locationName = (i & 4) != 0 ? locationName : null;
        this.insertTime = (i & 8) != 0 ? insertTime : null;
    }

    public static KSerializer serializer() {
        return LocationInfoSerializer.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LocationInfo)) return false;
        LocationInfo that = (LocationInfo) other;
        return Objects.equals(this.id, that.id) && Objects.equals(this.adminId, that.adminId) && Objects.equals(this.locationName, that.locationName) && Objects.equals(this.insertTime, that.insertTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, adminId, locationName, insertTime);
    }

    @Override
    public String toString() {
        return "LocationInfo(id=" + id + ", adminId=" + adminId + ", locationName=" + locationName + ", insertTime=" + insertTime + ")";
    }

    public static final class Companion {
        public KSerializer serializer() {
            return LocationInfo.serializer();
        }
    }
}
