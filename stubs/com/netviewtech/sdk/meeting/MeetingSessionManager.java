// Stand-in for the vendor SDK's com.netviewtech.sdk.meeting.MeetingSessionManager (not served by any
// registry): only its nested voice-call foreground service, which callers start with action "start"
// and stop with action "end", and the service state they read.
package com.netviewtech.sdk.meeting;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class MeetingSessionManager {
    private MeetingSessionManager() {
    }

    public static class VoiceCallService extends Service {
        /** 1 while a call is running (after "start"), 0 otherwise. */
        public static int serviceState;

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            String action = intent != null ? intent.getAction() : null;
            if ("end".equals(action)) {
                serviceState = 0;
                stopSelf();
            } else {
                serviceState = 1;
            }
            return START_NOT_STICKY;
        }

        @Override
        public void onDestroy() {
            serviceState = 0;
            super.onDestroy();
        }
    }
}
