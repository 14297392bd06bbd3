package unnamed;

import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * A pair of parts whose meaning depends on the user, built from both: g is the first part (a
 * seek table's sorted points for EngagementTracker), w the second (for the Flutter platform
 * channel, the handler its SystemChrome/Clipboard/... calls go to).
 */
public final class c64 {
    public final Object g;
    public Object w;

    public c64(Object g, Object w) {
        this.g = g;
        this.w = w;
    }

    /** Decodes the overlay names of SystemChrome.setEnabledSystemUIOverlays, in order. */
    public static ArrayList<FlutterSystemUiOverlay> u(c64 channel, JSONArray encodedOverlays) throws JSONException, NoSuchFieldException {
        ArrayList<FlutterSystemUiOverlay> overlays = new ArrayList<>();
        for (int i = 0; i < encodedOverlays.length(); i++) {
            overlays.add(FlutterSystemUiOverlay.fromValue(encodedOverlays.getString(i)));
        }
        return overlays;
    }
}
