package unnamed;

import java.util.Objects;

/**
 * A device's location: the id of its area and the address label shown for it. Both are optional
 * and filled in by GetDeviceLocationResponseSerializer as "locationAreaId" and "label" of
 * "com.netviewtech.sdk.http.api.devices.GetDeviceLocationResponse". Kotlin callers read the same
 * two values as locationCode and address.
 */
public final class GetDeviceLocationResponse {
    public static final Companion Companion = new Companion();

    /** Where kotlinx finds the class's serializer. */
    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return GetDeviceLocationResponseSerializer.INSTANCE;
        }
    }

    public String locationAreaId;
    public String label;

    public GetDeviceLocationResponse() {
    }

    public String getLocationCode() {
        return this.locationAreaId;
    }

    public void setLocationCode(String locationCode) {
        this.locationAreaId = locationCode;
    }

    public String getAddress() {
        return this.label;
    }

    public void setAddress(String address) {
        this.label = address;
    }

    /** The serializer kotlinx and ktor find for this class. */
    public static kotlinx.serialization.KSerializer serializer() {
        return GetDeviceLocationResponseSerializer.INSTANCE;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetDeviceLocationResponse)) {
            return false;
        }
        GetDeviceLocationResponse other = (GetDeviceLocationResponse) o;
        return Objects.equals(this.locationAreaId, other.locationAreaId) && Objects.equals(this.label, other.label);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.locationAreaId) * 31 + Objects.hashCode(this.label);
    }

    @Override
    public String toString() {
        return "GetDeviceLocationResponse(locationAreaId=" + this.locationAreaId + ", label=" + this.label + ")";
    }
}
