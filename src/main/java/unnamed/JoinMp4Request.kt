package unnamed

import kotlinx.serialization.Serializable

/** joinMP4Files' "request" (Mp4JoinTask): the MP4 files to join, in order, and the file to write. */
@Serializable
data class JoinMp4Request(val inputs: List<String>, val output: String)
