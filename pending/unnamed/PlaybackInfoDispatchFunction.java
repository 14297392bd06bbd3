/*
 * Sends one field of a captured PlaybackInfo to a listener. The kind value chosen at construction
 * decides both which field is read and which listener method is called. One instance can be
 * invoked with many listeners, and each listener object is cast to mt7.
 */
package unnamed;

public final class PlaybackInfoDispatchFunction implements ng6
{
    public final int kind;
    public final PlaybackInfo target;

    public PlaybackInfoDispatchFunction(final PlaybackInfo target, final int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void invoke(final Object o) {
        final int kind = this.kind;
        final PlaybackInfo target = this.target;
        final mt7 listener = (mt7)o;
        // Kinds 0 to 8 each map to one callback. Any other value, such as 9 or -1, falls to
        // default, which passes the track selector result's y field cast to mc9.
        switch (kind) {
            default: {
                listener.p((mc9)target.trackSelectorResult.y);
                return;
            }
            // Kinds 7 and 8 both read playbackError but hand it to different listener methods, q
            // and n.
            case 8: {
                listener.n(target.playbackError);
                return;
            }
            case 7: {
                listener.q(target.playbackError);
                return;
            }
            case 6: {
                listener.y(target.playbackParameters);
                return;
            }
            case 5: {
                listener.D(target.isPlaying());
                return;
            }
            case 4: {
                listener.a(target.playbackSuppressionReason);
                return;
            }
            case 3: {
                listener.h(target.playWhenReadyChangeReason, target.playWhenReady);
                return;
            }
            case 2: {
                listener.k(target.playbackState);
                return;
            }
            case 1: {
                // Kind 1 passes two values, state and playWhenReady, while kind 2 passes only the
                // state.
                listener.x(target.playbackState, target.playWhenReady);
                return;
            }
            case 0: {
                listener.f(target.isLoading);
                return;
            }
        }
    }
}
