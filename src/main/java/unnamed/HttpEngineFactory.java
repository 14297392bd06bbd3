/*
 * Creates a new Android HttpEngine.Builder for the given Context on every call and leaves all
 * engine options to the caller.
 */
package unnamed;

import android.content.Context;
import android.net.http.HttpEngine;

public abstract class HttpEngineFactory {
    public static HttpEngine.Builder createHttpEngineBuilder(Context context) {
        HttpEngine.Builder httpEngineBuilder;
        httpEngineBuilder = new HttpEngine.Builder(context);
        return httpEngineBuilder;
    }

    public static void initialize() {
    }
}
