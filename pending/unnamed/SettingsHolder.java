package unnamed;

import android.webkit.WebChromeClient;

/**
 * The WebChromeClient that the WebChromeClient.pigeon_defaultConstructor channel creates for the Dart
 * side, with the synchronous return values the Dart side sets (BoolSettingHandler actions 1 to 5):
 * onShowFileChooser, onConsoleMessage, onJsAlert, onJsConfirm and onJsPrompt, in that order.
 */
public class SettingsHolder extends WebChromeClient {
    public final Service service;
    public boolean firstSetting;
    public boolean secondSetting;
    public boolean thirdSetting;
    public boolean fourthSetting;
    public boolean fifthSetting;

    public SettingsHolder(Service service) {
        this.service = service;
    }
}
