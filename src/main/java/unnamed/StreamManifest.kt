package unnamed

/**
 * A parsed stream manifest that can be narrowed to some of its streams: KeyFilteringManifestParser
 * parses one and, when stream keys were requested, returns copy(keys), the manifest holding only
 * the streams those keys name.
 */
interface StreamManifest {
    fun copy(keys: List<*>): StreamManifest
}
