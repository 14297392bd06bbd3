package unnamed;

import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.InstallationTokenResult;

/**
 * Firebase Installations under the member names the sessions code calls: the auth token task
 * (getToken) and the installation id task (getId).
 */
public interface InstallationsClient extends FirebaseInstallationsApi {
    default Task<InstallationTokenResult> getAuthToken(boolean forceRefresh) {
        return getToken(forceRefresh);
    }

    default Task<String> getInstallationId() {
        return getId();
    }
}
