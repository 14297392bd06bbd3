/*
 * Callback contract for playback changes such as play state, repeat and shuffle modes, metadata,
 * tracks, size, loaded source and volume; only getPositionMs returns a value.
 */
package unnamed;

public interface PlaybackEventListener {
    void onPlayWhenReadyChanged(boolean playWhenReady);

    void onRepeatModeChanged(int repeatMode);

    void onShuffleModeChanged(int shuffleMode);

    void onMetadataReceived(PlaybackMetadata metadata);

    void onTrackSelected(TrackGroups groups, TrackSelections selections);

    void onSizeChanged(int width, int height);

    void onSourceLoaded(PlaybackSource source);

    void onVolumeChanged(int streamType, double level, double balance);

    long getPositionMs(PlaybackSource source);
}
