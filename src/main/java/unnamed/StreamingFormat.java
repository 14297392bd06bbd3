package unnamed;

/**
 * The streaming format of a video player's HTTP media (the create call's format hint): Smooth Streaming
 * ("ss"), HLS ("hls"), DASH ("dash"), or UNKNOWN to let the player find it out.
 */
public enum StreamingFormat {
    UNKNOWN,
    SMOOTH,
    HTTP_LIVE,
    DYNAMIC_ADAPTIVE
}
