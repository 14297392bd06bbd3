package unnamed

/** A media frame handed to the stream player's listener. */
typealias ControllerEvent = MediaFrame
