// Stand-in for Firebase Installations' FirebaseInstallationsApi (com.google.firebase:firebase-installations,
// an AAR): the installation id and auth-token tasks Remote Config's fetch asks for; the called members only.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;

public interface FirebaseInstallationsApi {
    /** The Firebase installation id of this app instance. */
    Task<String> getId();

    /** An auth token for this installation, refreshed first when forceRefresh is set. */
    Task<InstallationTokenResult> getToken(boolean forceRefresh);
}
