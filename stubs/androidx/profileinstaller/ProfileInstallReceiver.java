// Stand-in for androidx.profileinstaller.ProfileInstallReceiver (AndroidX ProfileInstaller, an AAR Maven
// can't use): the receiver that installs the app's baseline profile on request and answers with a
// result code. The app only sets its result code (a BroadcastReceiver member). This build ships no
// baseline profile, so a request has nothing to install and gets no answer.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // No baseline profile in this build: nothing to install.
    }
}
