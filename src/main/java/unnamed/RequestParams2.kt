package unnamed

/**
 * The "seek" command under the name PlaybackController sends it by (RequestParams2(position) seeks
 * the current replay source to the position in ms) and P2pMediaSource's seek continuation keeps.
 */
typealias RequestParams2 = ReplaySeekRequest
