// Stand-in for com.facebook.CustomTabActivity, the Facebook SDK activity (facebook-common AAR, not
// usable from Maven here) that a login Custom Tab redirects back to; the app only finishes it.
package com.facebook;

import android.app.Activity;

public class CustomTabActivity extends Activity {
    public CustomTabActivity() {
    }
}
