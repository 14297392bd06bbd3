/*
 * Keeps two shared sets of event names parsed from remote app settings and uses them, together
 * with a loaded prediction model, to decide whether layout tracking starts or stops for an
 * activity. loadModels fetches the settings and fills the sets through parseEventConfig. It then
 * loads the model file and re-runs processActivity on the current activity if one is still
 * referenced. processActivity starts tracking only when initialized is set, SessionState3.enabled
 * reads true and at least one set is non-empty; in every other case it stops tracking. Each entry
 * point returns silently once CrashReporter lists this class or instance as crashed.
 */
package unnamed;

import com.facebook.FacebookSdk;
import android.app.Activity;

import java.io.File;
import java.lang.ref.Reference;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AppEventPredictionManager {

    /**
     * Shared instance; loadModels and parseEventConfig are instance methods, so their crash checks
     * key on this object rather than on the class.
     */
    public static final AppEventPredictionManager instance = new AppEventPredictionManager();

    /**
     * Gate read by processActivity; while it is false, processActivity always takes the
     * stop-tracking path.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Names from the "production_events" array. The LinkedHashSet drops duplicates and keeps
     * first-seen order, and parseEventConfig only adds, so names from an earlier config stay.
     */
    public static final LinkedHashSet productionEvents = new LinkedHashSet();

    /**
     * Names from the "eligible_for_prediction_events" array, with the same add-only,
     * duplicate-free behaviour as productionEvents.
     */
    public static final LinkedHashSet eligibleForPredictionEvents = new LinkedHashSet();

    /**
     * Hands IndexedRunnable(24) to the SDK executor and returns without waiting; a failure to
     * submit is reported to CrashReporter instead of being thrown.
     */
    public static final synchronized void enableAsync() {
        if (!CrashReporter.crashedObjects.contains(AppEventPredictionManager.class)) {
            try {
                FacebookSdk.getExecutor().execute(new IndexedRunnable(24));
            } catch (Throwable error) {
                CrashReporter.handleThrowable(AppEventPredictionManager.class, error);
            }
        }
    }

    public static final void processActivity(Activity activity) {
        Set crashed = CrashReporter.crashedObjects;
        if (!crashed.contains(AppEventPredictionManager.class)) {
            try {
                if (initialized.get()) {
                    boolean predictionEnabled = false;
                    // If SessionState3 is itself marked crashed, its flag is not read and
                    // prediction counts as disabled.
                    if (!crashed.contains(SessionState3.class)) {
                        try {
                            predictionEnabled = SessionState3.enabled;
                        } catch (Throwable error) {
                            CrashReporter.handleThrowable(SessionState3.class, error);
                        }
                    }
                    // Example: initialized true, enabled true, productionEvents {"a"} and the
                    // eligible set empty starts tracking and returns; with both sets empty the
                    // code falls through to stopTracking.
                    if (predictionEnabled && (!productionEvents.isEmpty() || !eligibleForPredictionEvents.isEmpty())) {
                        HashMap instances = ActivityLayoutListener.instances;
                        ActivityLayoutTracking.startTracking(activity);
                        return;
                    }
                }
                HashMap instances = ActivityLayoutListener.instances;
                // Reached whenever any start condition fails, so an activity that was tracked is
                // stopped once the flag or the sets no longer allow it.
                ActivityLayoutTracking.stopTracking(activity);
            } catch (Exception ignored) {
            } catch (Throwable error) {
                // Exceptions are swallowed by the catch above; only non-Exception Throwables such
                // as Errors reach the crash reporter.
                CrashReporter.handleThrowable(AppEventPredictionManager.class, error);
            }
        }

    }

    /**
     * Runs the setup chain in order: settings lookup, config parse, model load, then a new
     * start/stop decision for the current activity. Null settings, a null eventsConfig, two empty
     * sets or a missing model file each end the method quietly.
     */
    public final void loadModels() {
        if (!CrashReporter.crashedObjects.contains(this)) {
            try {
                RemoteConfig remoteConfig = RemoteConfigStore.queryAppSettings(FacebookSdk.getApplicationId(), false);
                if (remoteConfig != null) {
                    String eventConfig = remoteConfig.eventsConfig;
                    if (eventConfig != null) {
                        this.parseEventConfig(eventConfig);
                        // Checked after parsing, so a config that names no events never loads the
                        // model file.
                        if (!productionEvents.isEmpty() || !eligibleForPredictionEvents.isEmpty()) {
                            File modelFile = ModelFiles.getModelFile(ModelTask.MTML_APP_EVENT_PREDICTION);
                            if (modelFile != null) {
                                SessionState3.loadModel(modelFile);
                                // activityRef holds a Reference, so the activity may already be
                                // gone; a null reference and a cleared one both give null and skip
                                // processActivity.
                                Reference activityReference = SdkContext.activityRef.reference;
                                Activity activity;
                                if (activityReference != null) {
                                    activity = (Activity) activityReference.get();
                                } else {
                                    activity = null;
                                }

                                if (activity != null) {
                                    // Runs the start/stop decision again now that the sets and the
                                    // model are in place, so the activity already on screen can
                                    // start tracking.
                                    processActivity(activity);
                                }
                            }
                        }
                    }
                }
            } catch (Exception ignored) {
            } catch (Throwable error) {
                CrashReporter.handleThrowable(this, error);
            }
        }

    }

    /**
     * Parses eventConfig as a JSON object and appends each element of the two arrays to the
     * matching set; either key may be absent. Malformed JSON, or a key whose value is not an
     * array, throws JSONException, which the catch swallows, and any names added before the
     * failure stay in the sets.
     */
    public final void parseEventConfig(String eventConfig) {
        if (!CrashReporter.crashedObjects.contains(this)) {
            try {
                JSONObject config = new JSONObject(eventConfig);
                int index;
                int count;
                if (config.has("production_events")) {
                    JSONArray productionArray = config.getJSONArray("production_events");
                    count = productionArray.length();
                    index = 0;

                    while (index < count) {
                        // Example: {"production_events":["a","b","a"]} leaves productionEvents as
                        // [a, b].
                        productionEvents.add(productionArray.getString(index));
                        ++index;
                    }
                }

                if (config.has("eligible_for_prediction_events")) {
                    JSONArray eligibleArray = config.getJSONArray("eligible_for_prediction_events");
                    count = eligibleArray.length();
                    index = 0;

                    while (index < count) {
                        eligibleForPredictionEvents.add(eligibleArray.getString(index));
                        ++index;
                    }
                }
            } catch (Exception ignored) {
            } catch (Throwable error) {
                CrashReporter.handleThrowable(this, error);
            }
        }

    }
}
