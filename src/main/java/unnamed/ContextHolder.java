package unnamed;

/**
 * A media source of the app's player: what a media source factory's createMediaSource returns,
 * what clipping and concatenating sources wrap, and what a source caller (ConfigApplier,
 * WriteAction) is told about together with the source's new timeline (ConfigData). Its users
 * pass it on and call no member of it.
 */
public interface ContextHolder {
}
