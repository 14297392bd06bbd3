/*
 * Registers or clears Flutter message handlers on two groups of named channels of a
 * BinaryMessenger. setUpInstanceManager binds the removeStrongReference and clear channels to
 * InstanceManagerHandler with selectors 0 and 1, using the codec from InstanceManagerApi's lazy
 * holder. setUpWebChromeClient binds six WebChromeClient channels to BoolSettingHandler with
 * selectors 0 to 5. A null manager or api sets each channel's handler to null, which unregisters
 * it, so the same methods serve for both setup and teardown. Messages are routed by channel name,
 * so these strings must match the names the sending side uses.
 */
package unnamed;

import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import kotlin.Lazy;

public abstract class WebViewPigeonSetup {
    public static void setUpInstanceManager(BinaryMessenger binaryMessenger, WebViewInstanceManager instanceManager) {
        // The lazy holder is resolved on its first getValue, and both channels below use its value
        // as their codec.
        final Lazy codecHolder = InstanceManagerApi.codec;
        BasicMessageChannel removeStrongReferenceChannel =
                new BasicMessageChannel(
                        binaryMessenger,
                        "dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference",
                        (MessageCodec) codecHolder.getValue(), null);
        // The integer after the manager is what tells the two handler instances apart: 0 for
        // removeStrongReference, 1 for clear.
        if (instanceManager != null) {
            removeStrongReferenceChannel.setMessageHandler(
                    new InstanceManagerHandler(instanceManager, 0));
        }
        else {
            removeStrongReferenceChannel.setMessageHandler(null);
        }
        BasicMessageChannel clearChannel =
                new BasicMessageChannel(
                        binaryMessenger,
                        "dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.clear",
                        (MessageCodec) codecHolder.getValue(), null);
        if (instanceManager != null) {
            clearChannel.setMessageHandler(new InstanceManagerHandler(instanceManager, 1));
        }
        else {
            clearChannel.setMessageHandler(null);
        }
    }
    public static void setUpWebChromeClient(BinaryMessenger binaryMessenger, Service api) {
        final MessageCodec pigeonChannelCodec;
        WebViewProxyApiRegistrar registrar;
        // The codec comes from the api's registrar when both are non-null. Otherwise a new
        // DefaultCodec(6) is used, so the channels can still be built, and cleared, when api is
        // null.
        if (api != null && (registrar = api.registrar) != null) {
            pigeonChannelCodec = registrar.getCodec();
        } else {
            pigeonChannelCodec = new DefaultCodec(6);
        }
        BasicMessageChannel channel =
                new BasicMessageChannel(
                        binaryMessenger,
                        "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.pigeon_defaultConstructor",
                        pigeonChannelCodec, null);
        // Each of the six channels gets its own BoolSettingHandler, with an index from 0 to 5 in
        // channel order. The index alone distinguishes the handlers, so each index must stay
        // paired with its channel name.
        if (api != null) {
            channel.setMessageHandler(
                    new BoolSettingHandler(
                            api, 0));
        }
        else {
            // A null handler removes whatever handler was registered earlier under this channel
            // name.
            channel.setMessageHandler(null);
        }
        BasicMessageChannel channel1 =
                new BasicMessageChannel(
                        binaryMessenger,
                        "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnShowFileChooser",
                        pigeonChannelCodec, null);
        if (api != null) {
            channel1.setMessageHandler(
                    new BoolSettingHandler(
                            api, 1));
        } else {
            channel1.setMessageHandler(null);
        }
        BasicMessageChannel channel2 =
                new BasicMessageChannel(
                        binaryMessenger,
                        "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnConsoleMessage",
                        pigeonChannelCodec, null);
        if (api != null) {
            channel2.setMessageHandler(
                    new BoolSettingHandler(
                            api, 2));
        } else {
            channel2.setMessageHandler(null);
        }
        BasicMessageChannel channel3 =
                new BasicMessageChannel(
                        binaryMessenger,
                        "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnJsAlert",
                        pigeonChannelCodec, null);
        if (api != null) {
            channel3.setMessageHandler(
                    new BoolSettingHandler(
                            api, 3));
        } else {
            channel3.setMessageHandler(null);
        }
        BasicMessageChannel channel4 =
                new BasicMessageChannel(
                        binaryMessenger,
                        "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnJsConfirm",
                        pigeonChannelCodec, null);
        if (api != null) {
            channel4.setMessageHandler(
                    new BoolSettingHandler(
                            api, 4));
        } else {
            channel4.setMessageHandler(null);
        }
        BasicMessageChannel channel5 =
                new BasicMessageChannel(
                        binaryMessenger,
                        "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnJsPrompt",
                        pigeonChannelCodec, null);
        if (api != null) {
            channel5.setMessageHandler(
                    new BoolSettingHandler(
                            api, 5));
        } else {
            channel5.setMessageHandler(null);
        }
    }
}
