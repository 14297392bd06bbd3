package unnamed;

/**
 * The measurement service a Host forwards to (the Play services measurement module, loaded at run
 * time): whether data collection is on, and each activity lifecycle event with the activity's
 * identity and the time the event was recorded.
 */
public interface CrashSettings {
    void setDataCollectionEnabled(boolean enabled);

    void onActivityStartedByScionActivityInfo(ActivityIdentity activity, long timestamp);

    void onActivityResumedByScionActivityInfo(ActivityIdentity activity, long timestamp);

    void onActivityPausedByScionActivityInfo(ActivityIdentity activity, long timestamp);

    void onActivityStoppedByScionActivityInfo(ActivityIdentity activity, long timestamp);

    void onActivityDestroyedByScionActivityInfo(ActivityIdentity activity, long timestamp);
}
