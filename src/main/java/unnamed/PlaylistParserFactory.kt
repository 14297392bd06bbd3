package unnamed

import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist

/** Makes the parsers of HLS playlists: one for a first playlist, one for a media playlist of a multivariant one. */
interface PlaylistParserFactory {
    fun createPlaylistParser(): ManifestParser

    fun createPlaylistParser(multivariantPlaylist: HlsMultivariantPlaylist, previousMediaPlaylist: HlsMediaPlaylist): ManifestParser
}
