package unnamed;

import com.facebook.FacebookException;

/**
 * The result callback of a Facebook dialog (registered by request code through CallbackEntry):
 * a with the result on success, onCancel when the user cancels, e with the failure.
 */
public interface FacebookResultCallback {
    void a(Object result);

    void onCancel();

    void e(FacebookException error);
}
