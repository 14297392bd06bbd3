package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A way of logging in through another app's activity. Subclasses name the way (getAuthType) and
 * start it (tryStartLoginActivity); this class keeps the login it belongs to, the extras logged
 * with it, and starts the activity for the login result.
 */
public abstract class NativeLoginHandler implements Parcelable {
    public final Map<String, String> loggingExtras = new HashMap<>();
    public LoginFlowClient client;

    /** Restores the logging extras written by writeToParcel; the login is attached later. */
    protected NativeLoginHandler(Parcel parcel, int kind) {
        int size = parcel.readInt();
        for (int i = 0; i < size; i++) {
            String key = parcel.readString();
            String value = parcel.readString();
            if (key != null) {
                this.loggingExtras.put(key, value);
            }
        }
    }

    protected NativeLoginHandler(LoginFlowClient client) {
        this.client = client;
    }

    public abstract String getAuthType();

    /** Starts the login; returns how many intents were tried until one started, 0 if none did. */
    public abstract int tryStartLoginActivity(LoginFlowRequest request);

    /** The login this handler belongs to. */
    public LoginFlowClient g() {
        if (this.client == null) {
            throw new IllegalStateException("The login handler is not attached to a login.");
        }
        return this.client;
    }

    /** The client state sent with the login: the auth logger id and this handler's way of login. */
    public String f(String authId) {
        JSONObject state = new JSONObject();
        try {
            state.put("0_auth_logger_id", authId);
            state.put("3_method", getAuthType());
        } catch (JSONException e) {
            return "";
        }
        return state.toString();
    }

    /** Adds an extra that is logged with this login. */
    public void d(String key, String value) {
        this.loggingExtras.put(key, value);
    }

    /** Starts intent for the login result; false when there is no activity or nothing answers it. */
    public boolean u(Intent intent) {
        if (intent == null) {
            return false;
        }
        Activity activity = g().h();
        if (activity == null) {
            return false;
        }
        try {
            activity.startActivityForResult(intent, RequestCodeKind.Login.toRequestCode());
        } catch (ActivityNotFoundException e) {
            return false;
        }
        return true;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.loggingExtras.size());
        for (Map.Entry<String, String> entry : this.loggingExtras.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }
}
