/*
 * Holds an app's package name, version, build version and process details as a value type with
 * equality, hashing and a string form. The device manufacturer is not stored in a field. Instead,
 * equals, hashCode and toString each read Build.MANUFACTURER when called, so the manufacturer is
 * the same for every instance in a process.
 */
package unnamed;

import com.google.firebase.sessions.ProcessDetails;
import kotlin.jvm.internal.Intrinsics;
import android.os.Build;

import java.util.ArrayList;

public final class AndroidApplicationInfo {

    public final String packageName;

    public final String versionName;

    public final String appBuildVersion;



    public final ProcessDetails currentProcessDetails;

    public final ArrayList appProcessDetails;

    public AndroidApplicationInfo(String packageName, String versionName, String appBuildVersion, ProcessDetails currentProcessDetails, ArrayList appProcessDetails) {
        // Only the two version strings and the manufacturer are passed to checkNotNull.
        // packageName and both process fields are not, yet equals and hashCode call methods on
        // them, so they must be non-null.
        HashCombiner.checkNotNull(versionName, appBuildVersion, Build.MANUFACTURER);
        this.packageName = packageName;
        this.versionName = versionName;
        this.appBuildVersion = appBuildVersion;
        this.currentProcessDetails = currentProcessDetails;
        this.appProcessDetails = appProcessDetails;
    }

    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof AndroidApplicationInfo) {
                AndroidApplicationInfo androidApplicationInfo = (AndroidApplicationInfo) object;
                // packageName is compared with equals, while the two versions go through
                // Intrinsics.areEqual, which also accepts null on either side.
                if (this.packageName.equals(androidApplicationInfo.packageName) && Intrinsics.areEqual(this.versionName, androidApplicationInfo.versionName) && Intrinsics.areEqual(this.appBuildVersion, androidApplicationInfo.appBuildVersion)) {
                    String str = Build.MANUFACTURER;
                    // MANUFACTURER is compared with itself, which is always true, so the
                    // manufacturer never decides equality.
                    if (Intrinsics.areEqual(str, str) && this.currentProcessDetails.equals(androidApplicationInfo.currentProcessDetails) && this.appProcessDetails.equals(androidApplicationInfo.appProcessDetails)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // mixHash is chained with factor 31 over packageName, versionName, appBuildVersion and the
        // manufacturer to give b. The result is then appProcessDetails.hashCode() +
        // (currentProcessDetails.hashCode() + b) * 31.
        int b = Strings.mixHash(Strings.mixHash(Strings.mixHash(this.packageName.hashCode() * 31, 31, this.versionName), 31, this.appBuildVersion), 31, Build.MANUFACTURER);
        return this.appProcessDetails.hashCode() + ((this.currentProcessDetails.hashCode() + b) * 31);
    }

    public final String toString() {
        String str = this.packageName;
        String str7 = this.versionName;
        String str8 = this.appBuildVersion;
        String str9 = Build.MANUFACTURER;
        ProcessDetails processDetails = this.currentProcessDetails;
        // The manufacturer is printed under the label deviceManufacturer, with the value read from
        // Build at call time.
        return "AndroidApplicationInfo(packageName=" + str + ", versionName=" + str7 + ", appBuildVersion=" + str8 + ", deviceManufacturer=" + str9 + ", currentProcessDetails=" + processDetails + ", appProcessDetails=" + this.appProcessDetails + ")";
    }
}
