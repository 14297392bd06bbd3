package unnamed

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * The progress of one save to the album (the album bridge's saveVideoToAlbum; the kind-14 role of
 * the merged TaskQueue): each progress the download reports (0 to 100) goes out on the album bridge's
 * event channel (nv_sdk_album_event) as an OnProgressEvent for the file's url.
 */
class AlbumSaveProgress(val kind: Int, val primary: Any?, val secondary: Any?, flag: Boolean) {
    @Suppress("UNCHECKED_CAST")
    fun reportProgress(progress: Int) {
        val host = primary as PluginBridgeRegistrar
        val url = secondary as String
        val event = Json.Default.encodeToString(
            OnProgressEventSerializer.INSTANCE as KSerializer<OnProgressEvent>,
            OnProgressEvent(3, progress, url),
        )
        GlobalScope.launch {
            (host.resource as EventChannel).sendEvent(event)
        }
    }
}
