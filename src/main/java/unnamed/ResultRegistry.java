package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Registers activity-result launchers by key, each with its own request code, and hands each activity
 * result to the launcher's callback; a result for a key with no launcher waits in pendingResults.
 * The owner (an activity) starts the activities in onLaunch.
 */
public abstract class ResultRegistry {
    private static final int INITIAL_REQUEST_CODE = 0x10000;

    public final Map<String, ResultLauncher> launchers = new LinkedHashMap<>();
    public final Map<Integer, String> keysByRequestCode = new HashMap<>();
    public final LinkedHashMap<String, Object> pendingResults = new LinkedHashMap<>();
    public final Bundle savedState = new Bundle();
    private int nextRequestCode = INITIAL_REQUEST_CODE;

    /** Starts the activity for input under requestCode. */
    public abstract void onLaunch(int requestCode, IntentContract contract, Object input);

    public ResultLauncher register(String key, IntentContract contract, ResultLauncher.Callback callback) {
        ResultLauncher existing = launchers.get(key);
        int requestCode = existing != null ? existing.requestCode : nextRequestCode++;
        ResultLauncher launcher = new ResultLauncher(this, key, requestCode, contract, callback);
        launchers.put(key, launcher);
        keysByRequestCode.put(requestCode, key);
        Object pending = pendingResults.remove(key);
        if (pending instanceof ResultEntry) {
            // dispatchResult keeps the raw result of a key with no launcher; the contract parses it now.
            ResultEntry entry = (ResultEntry) pending;
            callback.onActivityResult(contract.parseResult(entry.data, entry.code));
        } else if (pending != null) {
            callback.onActivityResult(pending);
        }
        return launcher;
    }

    public void unregister(String key) {
        ResultLauncher launcher = launchers.remove(key);
        if (launcher != null) {
            keysByRequestCode.remove(launcher.requestCode);
        }
        pendingResults.remove(key);
        savedState.remove(key);
    }

    /** True when requestCode belongs to a key of this registry. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = keysByRequestCode.get(requestCode);
        if (key == null) {
            return false;
        }
        ResultLauncher launcher = launchers.get(key);
        if (launcher != null) {
            launcher.callback.onActivityResult(launcher.contract.parseResult(data, resultCode));
        } else {
            pendingResults.put(key, new ResultEntry(resultCode, data));
        }
        return true;
    }
}
