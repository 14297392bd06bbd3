package unnamed;

import android.content.Intent;

/**
 * The result of an activity-result request (the role of AndroidX's ActivityResult): g is the
 * activity's result code, w the Intent it returned (may be null).
 */
public final class ex {
    public final int g;
    public final Intent w;

    public ex(int resultCode, Intent data) {
        this.g = resultCode;
        this.w = data;
    }

    @Override
    public String toString() {
        return "ActivityResult{resultCode=" + g + ", data=" + w + "}";
    }
}
