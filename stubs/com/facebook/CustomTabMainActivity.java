// Stand-in for com.facebook.CustomTabMainActivity, the Facebook SDK activity (facebook-common AAR,
// not usable from Maven here) that hosts a login Custom Tab; the app only starts it with a refresh
// intent. Plain stand-in: it finishes once started, so the flow that launched it can go on.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CustomTabMainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        finish();
    }
}
