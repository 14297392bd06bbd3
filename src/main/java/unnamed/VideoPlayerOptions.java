package unnamed;

/**
 * Options of a video player. The plugin keeps one set of defaults, and each created player gets its own copy
 * (VideoPlayerPlugin.createPlayer): enabled (mix with other audio) and holder (the decoder type) copied from
 * the defaults (setMixWithOthers, setDecoderType), value
 * the buffer size and cache the cache size of the create call (null when unset).
 */
public final class VideoPlayerOptions {
    public boolean enabled;
    public Long holder;
    public Long value;
    public Long cache;
}
