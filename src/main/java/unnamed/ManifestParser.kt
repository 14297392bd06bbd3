package unnamed

import androidx.media3.exoplayer.upstream.ParsingLoadable

/** A parser of a loaded manifest or playlist (media3's ParsingLoadable.Parser). */
typealias ManifestParser = ParsingLoadable.Parser<Any?>
