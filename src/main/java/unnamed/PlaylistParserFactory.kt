package unnamed

import androidx.media3.exoplayer.upstream.ParsingLoadable
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist

/** Makes the parsers of HLS playlists: one for a first playlist, one for a media playlist of a multivariant one. */
interface PlaylistParserFactory {
    fun createPlaylistParser(): ParsingLoadable.Parser<Any?>

    fun createPlaylistParser(multivariantPlaylist: HlsMultivariantPlaylist, previousMediaPlaylist: HlsMediaPlaylist): ParsingLoadable.Parser<Any?>
}
