// Stand-in for com.facebook.internal.Utility (Facebook Android SDK, an AAR Maven can't use): only
// buildUri, which the app's dialog code calls to make a dialog's https address.
package com.facebook.internal;

import android.net.Uri;
import android.os.Bundle;

public final class Utility {
    private Utility() {
    }

    /** An https Uri on authority and path whose query holds each String value of parameters. */
    public static Uri buildUri(String authority, String path, Bundle parameters) {
        Uri.Builder builder = new Uri.Builder().scheme("https").authority(authority).path(path);
        if (parameters != null) {
            for (String key : parameters.keySet()) {
                Object value = parameters.get(key);
                if (value instanceof String) {
                    builder.appendQueryParameter(key, (String) value);
                }
            }
        }
        return builder.build();
    }
}
