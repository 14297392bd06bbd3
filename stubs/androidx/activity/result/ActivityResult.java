package androidx.activity.result;

import android.content.Intent;

/**
 * Stand-in for androidx.activity.result.ActivityResult (androidx.activity, an AAR): the result code
 * and data intent an activity started for a result returned.
 */
public final class ActivityResult {
    private final int resultCode;
    private final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
