package unnamed;

import android.app.Activity;

/**
 * The login in progress that its handlers belong to: it holds the activity that starts the login
 * activities and receives their results.
 */
public final class LoginFlowClient {
    private final Activity activity;

    public LoginFlowClient(Activity activity) {
        this.activity = activity;
    }

    /** The activity the login runs in, or null once it is gone. */
    public Activity h() {
        return this.activity;
    }
}
