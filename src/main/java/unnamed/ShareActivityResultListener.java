package unnamed;

import io.flutter.plugin.common.PluginRegistry;
import android.content.Intent;

/** Passes the activity's results to the share helper's callback manager, which answers the share dialogs' calls. */
public final class ShareActivityResultListener implements PluginRegistry.ActivityResultListener {
    public final SocialSharePlugin plugin;

    public ShareActivityResultListener(SocialSharePlugin plugin) {
        this.plugin = plugin;
    }

    /** True when the result belonged to a share dialog. */
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        ShareIntents shareHelper = plugin.shareHelper;
        return shareHelper != null && shareHelper.callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
