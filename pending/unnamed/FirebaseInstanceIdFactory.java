/*
 * Builds a FirebaseInstanceIdResult on each call() from the stored token store, FirebaseApp,
 * messaging and installations objects, plus a PendingPairStore shared across the process. The
 * shared store is kept in a static weak reference. call() reuses it while something else still
 * holds it strongly. Otherwise it creates a new store whose queue is backed by the
 * "com.google.android.gms.appid" shared preferences and the given executor. The lookup, creation
 * and publication all run under the PendingPairStore class lock, so concurrent calls cannot each
 * build their own store.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.FirebaseApp;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class FirebaseInstanceIdFactory implements Callable {
    public final Context context;
    public final ScheduledThreadPoolExecutor executor;
    /**
     * Despite its name, this field holds the FirebaseApp; the FirebaseInstallationsApi is kept in
     * settings.
     */
    public final FirebaseApp installationsApi;
    public final FirebaseMessaging messaging;
    public final TokenStore store;
    public final FirebaseInstallationsApi settings;

    public FirebaseInstanceIdFactory(Context context, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor, TokenStore tokenStore, FirebaseApp firebaseAppContext, FirebaseMessaging firebaseMessaging, FirebaseInstallationsApi installationsProvider) {
        this.context = context;
        this.executor = scheduledThreadPoolExecutor;
        this.store = tokenStore;
        this.installationsApi = firebaseAppContext;
        this.messaging = firebaseMessaging;
        this.settings = installationsProvider;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Context context = this.context;
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = this.executor;
        TokenStore tokenStore = this.store;
        FirebaseApp firebaseAppContext = this.installationsApi;
        FirebaseMessaging firebaseMessaging = this.messaging;
        FirebaseInstallationsApi installationsProvider = this.settings;
        PendingPairStore pendingPairStore = null;
        // The class lock covers the whole read, check and create sequence on instanceRef. A weak
        // reference can be cleared by the garbage collector, so get() may return null even when
        // instanceRef itself is non-null.
        synchronized (PendingPairStore.class) {
            Reference reference = PendingPairStore.instanceRef;
            if (reference != null) {
                pendingPairStore = (PendingPairStore) reference.get();
            }
            if (pendingPairStore == null) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                pendingPairStore = new PendingPairStore();
                // The queue is assigned while holding the new store's own monitor, so code that
                // later reads it under that monitor is guaranteed to see the assignment.
                synchronized (pendingPairStore) {
                    pendingPairStore.queue = AacEncoder.createQueue(sharedPreferences, scheduledThreadPoolExecutor);
                }
                // The store is published only after its queue is set, so a thread that finds it
                // through instanceRef never gets a store without a queue.
                PendingPairStore.instanceRef = new WeakReference<>(pendingPairStore);
            }
        }
        return new FirebaseInstanceIdResult(tokenStore, pendingPairStore, new FirebaseInstallationsTokenProvider(firebaseAppContext, firebaseMessaging, installationsProvider), context, scheduledThreadPoolExecutor);
    }
}
