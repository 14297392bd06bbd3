package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The album channel's helper (PluginBridgeRegistrar variant 1's auxiliary, which MediaFileCoroutine.kt
 * calls docker): puts images and videos into the device's shared media collection. Every file first
 * lands in the SDK cache (bytes are written there, urls are fetched there by ResourceUtils.download),
 * then MediaStoreSaveTask copies it into the album. Each method answers what that copy gives: Unit
 * once copied, null when the SDK has no context.
 */
class AlbumAccessor {

    /** Saves image bytes: written to the cache as "<now>.<format>", then copied into the album. */
    suspend fun cacheImageBytes(bytes: ByteArray, format: SaveImageFormat): Any? {
        val dir = File(PathStrings.child(UserSession.defaultConfiguration.cacheRoot, "album"))
        dir.mkdirs()
        val file = File(dir, "${System.currentTimeMillis()}.${format.value}")
        withContext(Dispatchers.IO, CacheFileWriteTask(file, bytes, null, 5) as suspend CoroutineScope.() -> Any?)
        return saveToAlbum(file.path)
    }

    /** Saves the file at a url, fetched with the downloader config and no progress reports. */
    suspend fun uploadImageFromUrl(url: String, config: RetentionConfig): Any? =
        saveToAlbum(ResourceUtils.download(url, null, config, null))

    /** Saves the file at a url, fetched with the downloader config; task hears the progress. */
    suspend fun cacheImageUrl(url: String, config: RetentionConfig, task: AlbumSaveProgress): Any? =
        saveToAlbum(ResourceUtils.download(url, null, config, task))

    // The media type is left to the file's extension (MediaStoreSaveTask detects it).
    private suspend fun saveToAlbum(path: String): Any? =
        withContext(Dispatchers.IO, MediaStoreSaveTask(path, null, null, 2) as suspend CoroutineScope.() -> Any?)
}
