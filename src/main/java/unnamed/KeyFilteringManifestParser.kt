package unnamed

import android.net.Uri
import java.io.InputStream
import java.io.IOException
import androidx.media3.exoplayer.upstream.ParsingLoadable

/**
 * Parses a manifest with another parser and keeps only the given stream keys, when there are any.
 * (Split out of ComponentHolder, which merged it with other roles.)
 */
class KeyFilteringManifestParser : ParsingLoadable.Parser<Any?> {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    /** [parser] parses the full manifest; [keys] are the stream keys to keep (null or empty: all). */
    constructor(parser: ParsingLoadable.Parser<*>, keys: List<*>?) {
        this.first = parser
        this.second = keys
    }

    @Throws(IOException::class)
    override fun parse(uri: Uri, input: InputStream): Any? {
        val manifest = (this.first as ParsingLoadable.Parser<*>).parse(uri, input) as StreamManifest
        val keys = this.second as List<*>?
        if (keys != null && !keys.isEmpty()) {
            return manifest.copy(keys)
        }
        return manifest
    }
}
