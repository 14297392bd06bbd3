package unnamed

/**
 * An event a media source reports to its listener through ConnectionListener.onSourceEvent: a
 * command response (PlaybackController matches it to the command's callback by id), an event
 * carrying a payload (LivePlayer forwards the payload), or the replay source's list of recorded
 * hours. The listener tells them apart by their class.
 */
interface SourceEvent
