/*
 * Handles a response in one of two ways. If the response's c field is null and its JSON body in
 * field d has "success" set to true, it calls rzb.a with the a field of each stored entry. Mode 0
 * runs this inside the Facebook CrashShield guard keyed on im.class, and any other mode runs the
 * same logic without the guard.
 */
package unnamed;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class ResponseCallback implements j15 {
    public final int mode;
    public final List entries;

    public ResponseCallback(int mode, List list) {
        this.mode = mode;
        this.entries = list;
    }

    @Override
    public final void a(p15 response) {
        int mode = this.mode;
        Iterable iterable = this.entries;
        switch (mode) {
            case 0:
                // If CrashShield already marks im.class as crashing, the whole block is skipped
                // and no entry is handled.
                if (!CrashShieldHandler.isObjectCrashing(im.class)) {
                    try {
                        if (response.c == null) {
                            JSONObject body = response.d;
                            // A missing "success" key makes getBoolean throw JSONException, which
                            // is caught below, so no entry is handled.
                            if (body != null && body.getBoolean("success")) {
                                for (rj5 entry : (Iterable<rj5>) iterable) {
                                    rzb.a(entry.a);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // a malformed response is ignored
                    } catch (Throwable th) {
                        // Any other throwable, including one raised inside rzb.a, goes to
                        // CrashShield instead of propagating to the caller.
                        CrashShieldHandler.handleThrowable(th, im.class);
                    }
                }
                return;
            default:
                try {
                    if (response.c == null) {
                        JSONObject body = response.d;
                        if (body != null && body.getBoolean("success")) {
                            for (rj5 entry : (Iterable<rj5>) iterable) {
                                rzb.a(entry.a);
                            }
                        }
                    }
                } catch (JSONException e) {
                    // a malformed response is ignored
                }
                return;
        }
    }
}
