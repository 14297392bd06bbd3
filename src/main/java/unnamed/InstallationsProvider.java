package unnamed;

import com.google.firebase.installations.FirebaseInstallationsApi;

/** Firebase Installations (FirebaseInstallationsApi) as the messaging and sessions code hold it. */
public interface InstallationsProvider extends FirebaseInstallationsApi {
}
