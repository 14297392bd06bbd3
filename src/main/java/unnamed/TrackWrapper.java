/*
 * Wraps a WebRTC media track and mirrors its running or stopped status in a state flow. The
 * constructor seeds that flow from the track's current state, and getKind maps the track's kind
 * string. stop moves the flow to a stopped value once and then calls the onStop hook, which
 * subclasses may override along with setEnabled.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import org.webrtc.MediaStreamTrack;

public abstract class TrackWrapper implements TrackHolder {
  public final MediaStreamTrack track;
  public final MutableStateFlow state;

  public TrackWrapper(MediaStreamTrack track) {
    this.track = track;
    final MediaStreamTrack.State trackState = track.state();
    if (trackState == null) {
      ErrorLogHelper.logIllegal("Required value was null.");
      throw null;
    }
    final MutedState initial;
    // LIVE starts as a running state and ENDED starts as already stopped; any other state fails.
    switch(trackState) {
      case LIVE:
        initial = new TrackStateValue(false);
        break;
      case ENDED:
        initial = new StoppedState(false);
        break;
      default:
        UnmatchedBranch.fail();
        throw null;
    }

    this.state = StateFlowKt.MutableStateFlow(initial);
  }

  public final TrackKind getKind() {
    final MediaStreamTrack track = this.track;
    final String kind = track.kind();
    TrackKind result;
    if (Intrinsics.areEqual(kind, "audio")) {
      result = TrackKind.Audio;
    } else if (Intrinsics.areEqual(kind, "video")) {
      result = TrackKind.Video;
    } else {
      // Kinds other than audio and video are logged and yield null.
      TrackLog.logUnknown(track.kind(), "Unknown track kind: ");
      result = null;
    }

    return result;
  }

  public void setEnabled(boolean enabled) throws BadServerResponseException {

  }

  public void onStop() {

  }

  public final void stop() {
    if (this.state.getValue() instanceof StoppedState) {
      return;
    }

    MutableStateFlow current = this.state;

    // The compare-and-set retries if another thread changed the state between the read and the
    // write, and only the thread whose update wins calls onStop.
    while(true) {
      Object value = current.getValue();
      RunningState running = (RunningState) value;
      StoppedState stopped = new StoppedState(running.getSource());
      // A null state is stored as the null marker
      if (value == null) {
        value = NullSymbol.INSTANCE;
      }
      if (current.compareAndSet(value, stopped)) {
        this.onStop();
        break;
      }
    }
  }

}
