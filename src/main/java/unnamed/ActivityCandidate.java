package unnamed;

/**
 * One installed app that may carry out a native login: its package and the activity that answers
 * the login intent.
 */
public final class ActivityCandidate {
    public final String packageName;
    public final String activityName;

    public ActivityCandidate(String packageName, String activityName) {
        this.packageName = packageName;
        this.activityName = activityName;
    }
}
