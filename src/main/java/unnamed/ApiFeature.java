package unnamed;

import com.google.android.gms.common.Feature;

/** A Play services API feature (name and version) a client requires; the app's name for Feature. */
public class ApiFeature extends Feature {
    public ApiFeature(String name, long version) {
        super(name, version);
    }
}
