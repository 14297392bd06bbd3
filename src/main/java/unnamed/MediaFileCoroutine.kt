/*
 * Saves images for the plugin bridge, either from raw bytes in a named format or from a file URL
 * with an optional retention config. Each function checks its required map entries and returns
 * null with a warning when one is missing. It then casts host.auxiliary to the album accessor and
 * delegates to it. The two URL variants differ in the accessor method they call and in whether an
 * AlbumSaveProgress is supplied.
 */
package unnamed

import unnamed.AlbumAccessor as DormancyApi
import unnamed.SaveImageFormat as ImageFormat
import unnamed.SdkLogger
import unnamed.ErrorLogHelper
import unnamed.PluginBridgeRegistrar
import unnamed.RetentionConfig
import unnamed.AlbumSaveProgress

suspend fun uploadImageBytes(host: PluginBridgeRegistrar, args: Map<*, *>?): Any? {
    val byteArray = args?.get("byteArray") as ByteArray?
    if (byteArray == null) {
        ErrorLogHelper.warn("Missing byteArray parameter.")
        return null
    }

    val format = args?.get("format") as String?
    if (format == null) {
        ErrorLogHelper.warn("Missing format parameter.")
        return null
    }

    // Throws ClassCastException unless the host's auxiliary is a DormancyApi.
    val docker = host.auxiliary as DormancyApi
    // Convert format string to ImageFormat enum
    val imageFormat = when (format) {
        ImageFormat.PNG.value -> ImageFormat.PNG
        ImageFormat.JPG.value -> ImageFormat.JPG
        else -> {
            ErrorLogHelper.error("Unsupported format.")
            return null
        }
    }

    return docker.cacheImageBytes(byteArray, imageFormat)
}

suspend fun downloadFileByUrl(host: PluginBridgeRegistrar, args: Map<*, *>?): Any? {
    val src = args?.get("fileUrl") as String?
    if (src == null) {
        ErrorLogHelper.warn("Missing fileUrl parameter.")
        return null
    }
    // The config is optional and is handed to the parser as is, even when absent.
    val configText = args?.get("config") as String?

    // Parse config
    var parsedConfig = RetentionConfig.parse(configText)
    SdkLogger.infoMessage("download file $src, config:$parsedConfig")

    // The same cast as in the byte upload applies, so a host without this accessor fails here.
    val docker = host.auxiliary as DormancyApi
    return docker.uploadImageFromUrl(src, parsedConfig)
}

suspend fun downloadFileViaTask(host: PluginBridgeRegistrar, args: Map<*, *>?): Any? {
    val src = args?.get("fileUrl") as String?
    if (src == null) {
        ErrorLogHelper.warn("Missing fileUrl parameter.")
        return null
    }
    val configText = args?.get("config") as String?

    // Parse config
    var parsedConfig = RetentionConfig.parse(configText)
    SdkLogger.infoMessage("download file $src, config:$parsedConfig")

    val docker = host.auxiliary as DormancyApi
    // The progress object receives the host and the source URL, so the accessor can report against
    // this download.
    val task = AlbumSaveProgress(14, host, src, false)

    return docker.cacheImageUrl(src, parsedConfig, task)
}
