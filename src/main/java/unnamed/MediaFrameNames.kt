package unnamed

/*
 * Other names AppServiceHelper's frame-writer role uses for a media frame's two values.
 */

/** The kind of media the frame carries (video or audio): its source. */
val MediaFrame.type: PayloadResult
    get() = source

/** The frame's number in its stream as the write-failure log prints it: its timestamp. */
val MediaFrame.sequence: Long
    get() = timestamp
