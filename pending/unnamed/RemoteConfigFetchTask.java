/*
 * Continues a Remote Config fetch once the installation ID and auth token tasks have finished. It
 * ignores the task it is given and checks the two stored tasks instead, failing with a
 * DecodeException if either one failed. When both succeed it asks the handler to fetch from the
 * backend. It then either returns that response directly or first stores the fetched configs
 * through the session handler's cache client. A RemoteConfigException from the fetch becomes a
 * failed task.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.InstallationTokenResult;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class RemoteConfigFetchTask implements FetchContinuation {
    public final RemoteConfigFetchHandler installations;
    public final Task installationIdTask;
    public final Task authTokenTask;
    public final Date fetchTime;
    public final HashMap customHeaders;

    @Override
    public final Object continueFetch(Task task) {
        RemoteConfigFetchHandler handler = this.installations;
        Date fetchTime = this.fetchTime;
        HashMap customHeaders = this.customHeaders;
        Task installationIdTask = this.installationIdTask;
        // The ID task is checked first, so when both tasks failed only the ID failure is reported.
        if (!installationIdTask.isSuccessful()) {
            return TaskUtils.forException(new DecodeException("Firebase Installations failed to get installation ID for fetch.", installationIdTask.getException()));
        } else if (!this.authTokenTask.isSuccessful()) {
            return TaskUtils.forException(new DecodeException("Firebase Installations failed to get installation auth token for fetch.", this.authTokenTask.getException()));
        } else {
            String installationId = (String) installationIdTask.getResult();
            String token = ((InstallationTokenResult) this.authTokenTask.getResult()).getToken();

            Task result;
            try {
                FetchResponse response = handler.fetchFromBackend(installationId, token, fetchTime, customHeaders);
                // A non-zero status returns the response without storing anything. Only status 0
                // stores the fetched configs, continuing on the handler's executor.
                if (response.status != 0) {
                    result = TaskUtils.forResult(response);
                } else {
                    // The credential store is cast to an Executor, and Scheduler(response, 6) runs
                    // on it once the configs are stored. A failed store fails the returned task
                    // instead.
                    result = ((ConfigCacheClient) handler.getSessionHandler()).putConfigAsync(response.fetchedConfigs).onSuccessTask((Executor) handler.getCredentialStore(), new Scheduler(response, 6));
                }
            } catch (RemoteConfigException e) {
                // Only RemoteConfigException is turned into a failed task here; any other
                // exception from fetchFromBackend propagates out of continueFetch.
                result = TaskUtils.forException(e);
            }

            return result;
        }
    }

    public RemoteConfigFetchTask(RemoteConfigFetchHandler installations, Task installationIdTask, Task authTokenTask, Date fetchTime, HashMap customHeaders) {
        this.installations = installations;
        this.installationIdTask = installationIdTask;
        this.authTokenTask = authTokenTask;
        this.fetchTime = fetchTime;
        this.customHeaders = customHeaders;
    }
}
