/*
 * Two independent static helpers, with no state shared between them. permissionsFor turns a
 * PermissionType into the Android permission names to request on the running SDK level, choosing
 * by the constant's ordinal. setUpSslCertificateDName binds four Flutter message channels, one per
 * SslCertificateDName name getter, to handlers over a SourceWrapper. When the wrapper is null, it
 * removes those handlers instead.
 */
package unnamed;

import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import android.os.Build;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class PermissionHelper {
    public static final List permissionsFor(final PermissionType permission) {
        final int sdk = Build.VERSION.SDK_INT;
        // The switch is on ordinal, so reordering or inserting PermissionType constants changes
        // which permissions each type maps to.
        switch (permission.ordinal()) {
            case 1:
            case 2:
            case 17:
                // Ordinals 1, 2 and 17 need no permission on any SDK level.
                return CollectionsKt.emptyList();
            case 3:
                // From TIRAMISU (API 33) on, ordinal 3 asks for READ_MEDIA_AUDIO; below it, it
                // asks for READ_EXTERNAL_STORAGE.
                return CollectionsKt.listOf(sdk >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_AUDIO" : "android.permission.READ_EXTERNAL_STORAGE");
            case 0:
                return CollectionsKt.listOf("android.permission.CAMERA");
            case 4:
                // Ordinals 4, 5 and 6 need WRITE_EXTERNAL_STORAGE only below Q (API 29); from Q
                // on, the list is empty.
                return sdk >= Build.VERSION_CODES.Q ? CollectionsKt.emptyList() : CollectionsKt.listOf("android.permission.WRITE_EXTERNAL_STORAGE");
            case 5:
                return sdk >= Build.VERSION_CODES.Q ? CollectionsKt.emptyList() : CollectionsKt.listOf("android.permission.WRITE_EXTERNAL_STORAGE");
            case 6:
                return sdk >= Build.VERSION_CODES.Q ? CollectionsKt.emptyList() : CollectionsKt.listOf("android.permission.WRITE_EXTERNAL_STORAGE");
            case 7:
                return CollectionsKt.listOf("android.permission.READ_EXTERNAL_STORAGE");
            case 8:
                return CollectionsKt.listOf("android.permission.WRITE_EXTERNAL_STORAGE");
            case 9:
                return CollectionsKt.listOf("android.permission.ACCESS_FINE_LOCATION");
            case 10:
                return CollectionsKt.listOf("android.permission.ACCESS_COARSE_LOCATION");
            case 11:
                // This is the reverse of the storage cases: empty below TIRAMISU, and
                // POST_NOTIFICATIONS from it on.
                return sdk >= Build.VERSION_CODES.TIRAMISU ? CollectionsKt.listOf("android.permission.POST_NOTIFICATIONS") : CollectionsKt.emptyList();
            case 12:
                return CollectionsKt.listOf("android.permission.RECORD_AUDIO");
            case 13:
                // Three permissions come back either way, with ACCESS_FINE_LOCATION in both. On
                // API 30 this yields BLUETOOTH_ADMIN, BLUETOOTH and ACCESS_FINE_LOCATION; from API
                // 31 (S) it yields BLUETOOTH_CONNECT and BLUETOOTH_SCAN in place of the first two.
                return sdk >= Build.VERSION_CODES.S
                        ? CollectionsKt.listOf(new String[]{"android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN", "android.permission.ACCESS_FINE_LOCATION"})
                        : CollectionsKt.listOf(new String[]{"android.permission.BLUETOOTH_ADMIN", "android.permission.BLUETOOTH", "android.permission.ACCESS_FINE_LOCATION"});
            case 14:
                // Ordinals 14, 15 and 16 each take one permission from S on, and fall back to the
                // single BLUETOOTH permission below it.
                return sdk >= Build.VERSION_CODES.S ? CollectionsKt.listOf("android.permission.BLUETOOTH_SCAN") : CollectionsKt.listOf("android.permission.BLUETOOTH");
            case 15:
                return sdk >= Build.VERSION_CODES.S ? CollectionsKt.listOf("android.permission.BLUETOOTH_ADVERTISE") : CollectionsKt.listOf("android.permission.BLUETOOTH");
            case 16:
                return sdk >= Build.VERSION_CODES.S ? CollectionsKt.listOf("android.permission.BLUETOOTH_CONNECT") : CollectionsKt.listOf("android.permission.BLUETOOTH");
            // Ordinals above 17 land here. Null comes back only if ThrowUtils.j() returns normally.
            default:
                ThrowUtils.j();
                return null;
        }
    }

    /**
     * Registers one handler for each of the four name accessors, each on its own channel. A null
     * sourceWrapper clears all four handlers instead of installing them. The codec comes from the
     * source when there is one, else from DefaultCodec(6).
     */
    public static final void setUpSslCertificateDName(final BinaryMessenger binaryMessenger, final SourceWrapper sourceWrapper) {
        MessageCodec messageCodec;
        // A wrapper whose source is null still gets handlers installed; only the codec falls back
        // to DefaultCodec(6).
        if (sourceWrapper != null && sourceWrapper.source != null) {
            messageCodec = sourceWrapper.source.createCodec();
        } else {
            messageCodec = new DefaultCodec(6);
        }
        // All four channels share this one codec and pass no task queue. The handlers differ only
        // in the index 0 to 3, in the order getCName, getDName, getOName, getUName.
        final BasicMessageChannel channelGetCName = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.SslCertificateDName.getCName", messageCodec, null);
        if (sourceWrapper != null) {
            channelGetCName.setMessageHandler(new SslCertificateDNameHandler(sourceWrapper, 0));
        } else {
            channelGetCName.setMessageHandler(null);
        }
        final BasicMessageChannel channelGetDName = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.SslCertificateDName.getDName", messageCodec, null);
        if (sourceWrapper != null) {
            channelGetDName.setMessageHandler(new SslCertificateDNameHandler(sourceWrapper, 1));
        } else {
            channelGetDName.setMessageHandler(null);
        }
        final BasicMessageChannel channelGetOName = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.SslCertificateDName.getOName", messageCodec, null);
        if (sourceWrapper != null) {
            channelGetOName.setMessageHandler(new SslCertificateDNameHandler(sourceWrapper, 2));
        } else {
            channelGetOName.setMessageHandler(null);
        }
        final BasicMessageChannel channelGetUName = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.SslCertificateDName.getUName", messageCodec, null);
        if (sourceWrapper != null) {
            channelGetUName.setMessageHandler(new SslCertificateDNameHandler(sourceWrapper, 3));
        } else {
            channelGetUName.setMessageHandler(null);
        }
    }
}
