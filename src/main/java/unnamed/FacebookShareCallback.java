package unnamed;

import io.flutter.plugin.common.MethodChannel;
import com.facebook.FacebookException;

/**
 * The result callback of a Facebook share dialog (registered by request code through CallbackEntry):
 * reports the dialog's outcome to the Flutter call that opened it. Success answers null, a cancel
 * answers the error CANCEL_SHARING, a failure answers FBShareFailedError with the exception.
 */
public final class FacebookShareCallback implements FacebookResultCallback {
    public final MethodChannel.Result result;

    public FacebookShareCallback(MethodChannel.Result result) {
        this.result = result;
    }

    @Override
    public void a(Object o) {
        result.success(null);
    }

    @Override
    public void onCancel() {
        result.error("CANCEL_SHARING", "cancel sharing", null);
    }

    @Override
    public void e(FacebookException error) {
        result.error("FBShareFailedError", error.toString(), error);
    }
}
