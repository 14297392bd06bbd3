package unnamed

import java.net.URI

/**
 * One slice of a device's cloud recording, as the cloud replay lists (ContinuousRecordingList, from
 * a cvrList entry), filters (SliceUtils), caches and downloads it (CloudSliceBlock): [id] is the
 * object's address (the entry's originUrl), [datetime] the time its recording starts (ms), [url] the
 * signed URL it is downloaded from, [size] its size in bytes when the server gives it.
 */
class ObjectInfo(
    @JvmField val id: String,
    @JvmField val datetime: Long,
    @JvmField val url: String,
    @JvmField val size: Long?,
) {
    /** Where the slice lies: the host (bucket) of its address, and the folder and file name of its path. */
    fun sliceKey(): SliceKey {
        val uri = try {
            URI(id)
        } catch (e: Exception) {
            null
        }
        val key = (uri?.path ?: id).trimStart('/')
        return SliceKey(uri?.host ?: "", key.substringBeforeLast('/', ""), key.substringAfterLast('/'))
    }

    override fun toString(): String = "ObjectInfo(id=$id, datetime=$datetime, size=$size)"
}

/** A cloud slice's place: [root] (its bucket), [folder] and [name]; path() is folder/name. */
class SliceKey(@JvmField val root: String, @JvmField val folder: String, @JvmField val name: String) {
    fun path(): String = if (folder.isEmpty()) name else "$folder/$name"
}
