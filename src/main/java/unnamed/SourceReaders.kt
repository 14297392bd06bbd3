package unnamed

import java.io.InputStreamReader
import java.io.Reader
import java.nio.charset.CharsetDecoder
import kotlinx.io.Source
import kotlinx.io.asInputStream

/**
 * A character reader over [source]'s bytes, decoded with [decoder] (BodySourceKt's openBodySource
 * passes the response charset's decoder and the response body). Closing the reader closes the source.
 */
fun openSourceReader(decoder: CharsetDecoder, source: Source): Reader =
    InputStreamReader(source.asInputStream(), decoder)
