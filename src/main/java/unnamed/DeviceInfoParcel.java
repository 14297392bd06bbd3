/*
 * Parcelable carrier for a device serial, region, endpoint, pairing code, token, an int version
 * and an SDK version string; writeToParcel writes them as safe-parcel fields numbered 1 to 7
 * inside one object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class DeviceInfoParcel
extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DeviceInfoParcel> CREATOR = new ParcelCreator(4);
    public final String deviceSerial;
    public final String region;
    public final String endpoint;
    public final String pairingCode;
    public final String token;
    public int version;
    public final String sdkVersion;

    public DeviceInfoParcel(int n, String string, String string2, String string3, String string4, String string5, String string6) {
        this.deviceSerial = string;
        this.region = string2;
        this.endpoint = string3;
        this.pairingCode = string4;
        this.token = string5;
        this.version = n;
        this.sdkVersion = string6;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The value returned here must go back to finishObjectHeader after the last field so the
        // header closes around all seven.
        int n2 = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.deviceSerial);
        ParcelWriter.writeString(parcel, 2, this.region);
        ParcelWriter.writeString(parcel, 3, this.endpoint);
        ParcelWriter.writeString(parcel, 4, this.pairingCode);
        ParcelWriter.writeString(parcel, 5, this.token);
        int version = this.version;
        // The int is written by hand: a header for field 6 with a size of 4 bytes, then the raw
        // int.
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(version);
        ParcelWriter.writeString(parcel, 7, this.sdkVersion);
        ParcelWriter.finishObjectHeader(parcel, n2);
    }

    /**
     * Leaves version at Java's default 0 and fixes sdkVersion to a constant string.
     */
    public DeviceInfoParcel(String string, String string2, String string3, String string4, String string5) {
        this.deviceSerial = string;
        this.region = string2;
        this.endpoint = string3;
        this.pairingCode = string4;
        this.token = string5;
        this.sdkVersion = "22.0.1";
    }
}
