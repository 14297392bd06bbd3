/*
 * Construction starts Firebase Sessions: it logs, confirms the FirebaseApp is still live, and
 * takes the application context. If that context is an Application, the lifecycle listener is
 * registered and a SessionsCoroutine starts on a scope built from the background dispatcher.
 * Otherwise it logs an error and does neither.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import android.app.Application;
import android.content.Context;
import android.util.Log;

public final class SessionsInitializer {
    public final FirebaseApp firebaseApp;
    public final SessionDataStore sessionDataStore;

    public SessionsInitializer(
            FirebaseApp firebaseApp,
            SessionDataStore sessionDataStore,
            CoroutineContext backgroundDispatcher,
            SessionLifecycleCallbacks appLifecycleListener) {
        this.firebaseApp = firebaseApp;
        this.sessionDataStore = sessionDataStore;
        Log.d("FirebaseSessions", "Initializing Firebase Sessions 3.0.6.");
        // Stops construction if the app was deleted, before any callbacks are registered.
        firebaseApp.checkNotDeleted();
        Context appContext = firebaseApp.getApplicationContext().getApplicationContext();
        if (appContext instanceof Application) {
            ((Application) appContext).registerActivityLifecycleCallbacks(appLifecycleListener);
            // Launched only after the callbacks are registered, and scheduled at once because of
            // CoroutineStart.DEFAULT.
            BuildersKt.launch(CoroutineScopes.create(backgroundDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new SessionsCoroutine(this, appLifecycleListener, null, 1));
            return;
        }
        // Nothing is registered or launched on this path; the constructor only logs the context's
        // class.
        Log.e("FirebaseSessions",
                "Failed to register lifecycle callbacks, unexpected context "
                + String.valueOf(appContext.getClass()) + ".");
    }
}
