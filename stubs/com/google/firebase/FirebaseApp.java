package com.google.firebase;

import android.content.Context;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for Firebase's com.google.firebase.FirebaseApp (firebase-common, published only as an AAR): a named
 * app with its application context and options. initializeApp makes the default app that getInstance returns.
 * This stand-in runs no Firebase components, so get answers null for every component interface.
 * checkNotDeleted is private in Firebase; it is public here because the code calls it where Firebase's own
 * getters were inlined.
 */
public class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";

    private static final Object LOCK = new Object();
    private static final Map<String, FirebaseApp> INSTANCES = new HashMap<>();

    private final Context applicationContext;
    private final String name;
    private final FirebaseOptions options;
    private final AtomicBoolean deleted = new AtomicBoolean(false);

    protected FirebaseApp(Context applicationContext, String name, FirebaseOptions options) {
        this.applicationContext = applicationContext;
        this.name = name;
        this.options = options;
    }

    public static FirebaseApp initializeApp(Context context, FirebaseOptions options) {
        synchronized (LOCK) {
            if (INSTANCES.containsKey(DEFAULT_APP_NAME)) {
                throw new IllegalStateException("FirebaseApp name " + DEFAULT_APP_NAME + " already exists!");
            }
            Context appContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
            FirebaseApp app = new FirebaseApp(appContext, DEFAULT_APP_NAME, options);
            INSTANCES.put(DEFAULT_APP_NAME, app);
            return app;
        }
    }

    public static FirebaseApp getInstance() {
        synchronized (LOCK) {
            FirebaseApp app = INSTANCES.get(DEFAULT_APP_NAME);
            if (app == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
            }
            return app;
        }
    }

    public void checkNotDeleted() {
        if (deleted.get()) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public Context getApplicationContext() {
        checkNotDeleted();
        return applicationContext;
    }

    public String getName() {
        checkNotDeleted();
        return name;
    }

    public FirebaseOptions getOptions() {
        checkNotDeleted();
        return options;
    }

    public <T> T get(Class<T> anInterface) {
        checkNotDeleted();
        return null;
    }

    /** Whether data collection is on by default; nothing here turns it off, so it is (as in Firebase's default). */
    public boolean isDataCollectionDefaultEnabled() {
        checkNotDeleted();
        return true;
    }

    /** The app's name and application id, each URL-safe Base64 without padding, joined by "+". */
    public String getPersistenceKey() {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return encoder.encodeToString(getName().getBytes(StandardCharsets.UTF_8)) + "+"
                + encoder.encodeToString(getOptions().getApplicationId().getBytes(StandardCharsets.UTF_8));
    }
}
