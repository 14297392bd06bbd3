/*
 * Implements one Android broadcast receiver whose behaviour depends on an integer mode fixed at
 * construction, with target holding the object that mode works on. Mode 0 turns a broadcast into
 * an analytics event whose name starts with bf_, and unregisters itself from the ServiceHub when
 * finalized. Mode 1 forwards connectivity changes to a ConnectivityTracker, mode 2 finishes a
 * CustomTabActivity, and mode 3 classifies the active network into an integer code for a
 * NetworkStateReporter. Every other mode treats target as a MeasurementService and dispatches on
 * the intent action. A static sInstance slot is read through getInstance, which the crash reporter
 * can switch off.
 */
package unnamed;

import com.facebook.FacebookSdk;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.facebook.appevents.InternalAppEventsLogger;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.facebook.CustomTabActivity;

import java.util.regex.Pattern;

public final class EventReceiver extends BroadcastReceiver {
    /**
     * Shared receiver returned by getInstance; this class never assigns it, so getInstance yields
     * whatever was stored here, or null.
     */
    public static EventReceiver sInstance;
    // Selects which receiver behaviour onReceive and finalize run
    public final int mode;
    /**
     * Object the selected mode acts on: an application Context for mode 0, a ConnectivityTracker
     * for 1, a CustomTabActivity for 2, a NetworkStateReporter for 3 and a MeasurementService for
     * any other value. The casts in onReceive are unchecked, so a mode paired with the wrong
     * target type throws ClassCastException.
     */
    public final Object target;

    /**
     * Mode 0 receiver; it keeps the application context rather than the given one, so the receiver
     * does not hold on to a shorter-lived context such as an Activity.
     */
    public EventReceiver(Context context) {
        this.mode = 0;
        this.target = context.getApplicationContext();
    }

    /**
     * Mode 4 receiver, handled by the default branch of onReceive as measurement action
     * broadcasts.
     */
    public EventReceiver(MeasurementService measurementService) {
        this.mode = 4;
        this.target = measurementService;
    }

    /**
     * The caller must pair the mode with a target of the matching type; any mode outside 0 to 3
     * runs the MeasurementService branch.
     */
    public EventReceiver(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    /**
     * Returns null instead of sInstance while the crash reporter lists this class as disabled; any
     * Throwable goes to CrashReporter.handleError and also yields null.
     */
    public static final EventReceiver getInstance() {
        if (CrashReporter.disabledClasses.contains(EventReceiver.class)) {
            return null;
        }
        try {
            return sInstance;
        } catch (Throwable error) {
            CrashReporter.handleError(EventReceiver.class, error);
            return null;
        }
    }

    /**
     * Only mode 0 does cleanup here: it unregisters this receiver from the ServiceHub of its
     * stored context and reports any failure to CrashReporter so nothing escapes finalize. Every
     * other mode defers to BroadcastReceiver's finalize.
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.mode) {
            case 0:
                if (CrashReporter.disabledClasses.contains(this)) {
                    return;
                }
                try {
                    if (CrashReporter.disabledClasses.contains(this)) {
                        return;
                    }
                    try {
                        Context context = (Context) this.target;
                        ServiceHub serviceHubInstance = ServiceHub.getInstance(context);
                        // Throws NullPointerException when ServiceHub.getInstance returns null,
                        // which the catch below reports instead of unregistering.
                        serviceHubInstance.getClass();
                        serviceHubInstance.unregisterReceiver(this);
                        return;
                    } catch (Throwable error) {
                        CrashReporter.handleError(this, error);
                        return;
                    }
                } catch (Throwable outerError) {
                    CrashReporter.handleError(this, outerError);
                    return;
                }
            default:
                super.finalize();
                return;
        }
    }

    /**
     * Chooses its work from mode on each delivered broadcast. Only mode 0 reports its failures to
     * CrashReporter; the other branches let exceptions propagate.
     */
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.mode) {
            case 0:
                // While the crash reporter has this receiver disabled, the broadcast is dropped
                // without logging.
                if (CrashReporter.disabledClasses.contains(this)) {
                    return;
                }
                try {
                    InternalAppEventsLogger analyticsLogger = new InternalAppEventsLogger(context, null);
                    StringBuilder sb = new StringBuilder("bf_");
                    // A null intent or a missing event_name extra appends the text null, giving
                    // the event name bf_null.
                    sb.append(intent != null ? intent.getStringExtra("event_name") : null);
                    String eventName = sb.toString();
                    Bundle bundleExtra = intent != null ? intent.getBundleExtra("event_args") : null;
                    Bundle bundle = new Bundle();
                    // Only the event_args bundle supplies parameters; without it the event is
                    // logged with an empty bundle.
                    if (bundleExtra != null) {
                        for (String key : bundleExtra.keySet()) {
                            // Replace disallowed characters, then trim leading and trailing spaces and dashes
                            Pattern invalidChars = Pattern.compile("[^0-9a-zA-Z _-]");
                            invalidChars.getClass();
                            String replaced = invalidChars.matcher(key).replaceAll("-");
                            replaced.getClass();
                            Pattern leadingSeparators = Pattern.compile("^[ -]*");
                            leadingSeparators.getClass();
                            String trimmedLeading = leadingSeparators.matcher(replaced).replaceAll("");
                            trimmedLeading.getClass();
                            Pattern trailingSeparators = Pattern.compile("[ -]*$");
                            trailingSeparators.getClass();
                            // Example: the key " my.key! " becomes " my-key- " after replacement
                            // and "my-key" after both trims.
                            String cleanKey = trailingSeparators.matcher(trimmedLeading).replaceAll("");
                            cleanKey.getClass();
                            // Each value is cast to String, so a non-string value throws
                            // ClassCastException and the catch below drops the whole event. If two
                            // raw keys clean to the same text, only the value written last is
                            // kept.
                            bundle.putString(cleanKey, (String) bundleExtra.get(key));
                        }
                    }
                    FacebookSdk sdkInitState = FacebookSdk.INSTANCE;
                    // When FeatureFlags reports disabled, the built event is discarded without
                    // being logged.
                    if (!FeatureFlags.isEnabled()) {
                        return;
                    }
                    analyticsLogger.logEvent(eventName, bundle);
                    return;
                } catch (Throwable error) {
                    CrashReporter.handleError(this, error);
                    return;
                }
            case 1:
                // Skips the sticky value that Android replays when the receiver is registered, so
                // only broadcasts that arrive after registration reach the tracker.
                if (isInitialStickyBroadcast()) {
                    return;
                }
                ConnectivityTracker connectivityTracker = (ConnectivityTracker) this.target;
                // Builds the event from this broadcast and the tracker's own listener and filter,
                // then hands it back to the tracker to dispatch.
                connectivityTracker.dispatch(ConnectivityEvents.create(context, intent, (ConnectivityListener) connectivityTracker.listener, (ConnectivityFilter) connectivityTracker.filter));
                return;
            case 2:
                // These calls throw NullPointerException for a null context or intent before the
                // activity is finished; any other broadcast closes it.
                context.getClass();
                intent.getClass();
                ((CustomTabActivity) this.target).finish();
                return;
            case 3:
                NetworkStateReporter networkStateReporter = (NetworkStateReporter) this.target;
                // Code 0 stays when no ConnectivityManager is returned, or when reading network
                // info throws SecurityException.
                int i = 0;
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                if (connectivityManager != null) {
                    try {
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        // Read once so that subtype 20 maps to 9 when sdkInt is 29 or more, and to
                        // 0 below that.
                        boolean atLeastQ = MediaUtil.sdkInt >= 29;
                        // No active network, or one that is not connected, gives code 1.
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                            i = 1;
                        } else {
                            int type = activeNetworkInfo.getType();
                            // Mobile connections are classified by their subtype
                            if (type == 0 || type == 4 || type == 5) {
                                // Example: subtype 1 or 2 gives 3, subtype 13 gives 5, subtype 18
                                // gives 2, the listed subtypes from 3 to 17 give 4, and an
                                // unlisted subtype such as 16 or 19 gives 6.
                                switch (activeNetworkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        i = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        i = 4;
                                        break;
                                    case 13:
                                        i = 5;
                                        break;
                                    case 18:
                                        i = 2;
                                        break;
                                    case 20:
                                        if (atLeastQ) {
                                            i = 9;
                                            break;
                                        } else {
                                            i = 0;
                                            break;
                                        }
                                    default:
                                        i = 6;
                                        break;
                                }
                            } else if (type == 6) {
                                // Type 6 shares code 5 with subtype 13.
                                i = 5;
                            } else {
                                // Type 9 gives 7, type 1 gives 2 like subtype 18, and every other
                                // type gives 8.
                                if (type == 9) {
                                    i = 7;
                                } else if (type != 1) {
                                    i = 8;
                                } else {
                                    i = 2;
                                }
                            }
                        }
                    } catch (SecurityException e) {
                        // Falls back to code 0 instead of letting the exception fail the receiver.
                        i = 0;
                    }
                }
                // Code 5 with sdkInt 31 or higher goes to ForegroundNetworkReporter together with
                // the context rather than being reported here. Every other result, including the
                // fallback 0, goes straight to NetworkStateReporter.report.
                if (MediaUtil.sdkInt < 31 || i != 5) {
                    NetworkStateReporter.report(networkStateReporter, i);
                    return;
                } else {
                    ForegroundNetworkReporter.report(context, networkStateReporter);
                    return;
                }
            default:
                // Reached by mode 4 and by any other mode outside 0 to 3; each logger or queue is
                // passed through requireInitialized before use.
                MeasurementService measurementService = (MeasurementService) this.target;
                // A null intent and a null action are each logged as errors and otherwise ignored.
                if (intent == null) {
                    MeasurementLogger nullIntentLogger = measurementService.logger;
                    MeasurementService.requireInitialized(nullIntentLogger);
                    nullIntentLogger.error.log("App receiver called with null intent");
                    return;
                }
                String action = intent.getAction();
                if (action == null) {
                    MeasurementLogger nullActionLogger = measurementService.logger;
                    MeasurementService.requireInitialized(nullActionLogger);
                    nullActionLogger.error.log("App receiver called with null action");
                    return;
                } else {
                    // The hash picks a candidate and the equals check in each case confirms it, so
                    // a different action with a colliding hash falls through to the unknown-action
                    // error.
                    switch (action.hashCode()) {
                        case -1928239649:
                            if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                                // The warm-up runs for every TRIGGERS_AVAILABLE broadcast, before
                                // the flag check, even when nothing is queued afterwards.
                                ProviderHolder.warmUp();
                                // With the triggers flag off, the broadcast is dropped silently,
                                // without the unknown-action error.
                                if (measurementService.flags.isEnabled(null, Flags.triggersEnabled)) {
                                    MeasurementLogger triggersLogger = measurementService.logger;
                                    MeasurementService.requireInitialized(triggersLogger);
                                    triggersLogger.info.log("App receiver notified triggers are available");
                                    TaskQueue taskQueue = measurementService.taskQueue;
                                    MeasurementService.requireInitialized(taskQueue);
                                    // The work is posted to the task queue rather than run inside
                                    // onReceive; the runnable is built from the service with 6.
                                    taskQueue.post(new BatchRunnable(measurementService, 6));
                                    return;
                                }
                                return;
                            }
                            MeasurementLogger triggersUnknownLogger = measurementService.logger;
                            MeasurementService.requireInitialized(triggersUnknownLogger);
                            triggersUnknownLogger.error.log("App receiver called with unknown action");
                            return;
                        case 1279883384:
                            if (action.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
                                MeasurementLogger batchesLogger = measurementService.logger;
                                MeasurementService.requireInitialized(batchesLogger);
                                batchesLogger.info.log("[sgtm] App Receiver notified batches are available");
                                TaskQueue batchesQueue = measurementService.taskQueue;
                                MeasurementService.requireInitialized(batchesQueue);
                                // Unlike the triggers case, this runnable is built from the
                                // receiver itself with 5, and no flag gates it.
                                batchesQueue.post(new BatchRunnable(this, 5));
                                return;
                            }
                            MeasurementLogger batchesUnknownLogger = measurementService.logger;
                            MeasurementService.requireInitialized(batchesUnknownLogger);
                            batchesUnknownLogger.error.log("App receiver called with unknown action");
                            return;
                        default:
                            MeasurementLogger unknownActionLogger = measurementService.logger;
                            MeasurementService.requireInitialized(unknownActionLogger);
                            unknownActionLogger.error.log("App receiver called with unknown action");
                            return;
                    }
                }
        }
    }
}
