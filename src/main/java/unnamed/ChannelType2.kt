package unnamed

/** The kind of channel a media source selects (live or replay): the session mode. */
typealias ChannelType2 = SessionMode
