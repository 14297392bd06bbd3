/*
 * Owns one WebRTC PeerConnection for an RtcClient and turns its callback-style calls into
 * coroutine suspensions. The constructor creates the connection from the shared factory, with a
 * PeerObserver bound back to this holder. Local tracks are recorded by track id before being
 * attached to the connection. createOffer and setLocalDescription each wrap the caller's
 * continuation in a SafeContinuation for an SDP observer to resume, so the caller suspends until
 * WebRTC answers.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

import org.webrtc.DataChannel;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

public final class PeerHolder {
   public final RtcClient observer;
   public final PeerConnection connection;
   public final LinkedHashMap remoteTracks;
   public final LinkedHashMap tracks;

   public PeerHolder(PeerConfig config, RtcClient observer) {
      this.observer = observer;
      PeerConnection created = PeerConnectionFactoryHolder.getFactory().createPeerConnection(config.rtcConfig, new PeerObserver(this));
      if (created == null) {
         // Construction stops here whenever the factory returns null, so connection is never null
         // once the constructor completes.
         ErrorLogHelper.illegalState("Creating PeerConnection failed");
         throw null;
      }
      this.connection = created;
      this.tracks = new LinkedHashMap<>();
      this.remoteTracks = new LinkedHashMap<>();
   }

   public static DataChannelHolder createDataChannel(PeerHolder holder, RtcClient client) {
      DataChannel.Init init = new DataChannel.Init();
      // An id of -1 with negotiated set to false lets WebRTC choose the id and announce the
      // channel in-band. A value of -1 for both retransmit limits leaves them unset, which
      // together with ordered gives an ordered, reliable channel.
      init.id = -1;
      init.ordered = true;
      init.maxRetransmitTimeMs = -1;
      init.maxRetransmits = -1;
      init.protocol = "";
      init.negotiated = false;
      DataChannel channel = holder.connection.createDataChannel("WebRTCData", init);
      // The connection may refuse to create the channel, and in that case the caller receives null
      // rather than a holder.
      if (channel != null) {
         return new DataChannelHolder(channel, client);
      }
      return null;
   }

   public final void addTrack(TrackWrapper stream, LocalStream... streams) {
      MediaStreamTrack track = stream.track;
      // Stream ids are kept in the order the streams were passed. Passing no streams attaches the
      // track without any stream id.
      ArrayList<String> streamIds = new ArrayList<>(streams.length);
      for (LocalStream local : streams) {
         streamIds.add(local.id);
      }
      String trackId = track.id();
      // A track whose id is already in tracks replaces the earlier wrapper stored under that id.
      this.tracks.put(trackId, stream);
      connection.addTrack(track, streamIds);
   }

   public final Object createOffer(OfferOptions options, Continuation continuation) {
      // intercepted routes the resumption through the continuation's dispatcher. getOrThrow
      // returns COROUTINE_SUSPENDED until the observer resumes, or returns the result at once if
      // the observer has already resumed.
      SafeContinuation safe = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
      TaggedHolder sdpObserver = new TaggedHolder(safe, 14);
      MediaConstraints constraints = new MediaConstraints();
      Boolean iceRestart = options.iceRestart;
      // IceRestart is added only when the option is set. A null value leaves WebRTC's default in
      // place.
      if (iceRestart != null) {
         boolean restart = iceRestart;
         Collection restartConstraints = constraints.mandatory;
         restartConstraints.add(new MediaConstraints.KeyValuePair("IceRestart", String.valueOf(restart)));
      }
      Collection audioConstraints = constraints.mandatory;
      // Both receive constraints are always true, so every offer asks to receive audio and video.
      audioConstraints.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", String.valueOf(true)));
      Collection videoConstraints = constraints.mandatory;
      videoConstraints.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", String.valueOf(true)));
      this.connection.createOffer(sdpObserver, constraints);
      return safe.getOrThrow();
   }

   public final Object setLocalDescription(LocalSdp sdp, Continuation continuation) {
      SafeContinuation safe = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
      SdpSetObserver sdpObserver = new SdpSetObserver(safe);
      SessionDescription.Type type;
      switch (sdp.type) {
         case Offer:
            type = SessionDescription.Type.OFFER;
            break;
         case Pranswer:
            type = SessionDescription.Type.PRANSWER;
            break;
         case Answer:
            type = SessionDescription.Type.ANSWER;
            break;
         case Rollback:
            type = SessionDescription.Type.ROLLBACK;
            break;
         default:
            // Only these four types are mapped. Any other value goes to Assertions.unreachable.
            Assertions.unreachable();
            return null;
      }

      String text = sdp.description;
      SessionDescription description = new SessionDescription(type, text);
      this.connection.setLocalDescription(sdpObserver, description);
      Object result = safe.getOrThrow();
      // Unlike createOffer, this method discards the observer's value once it resumes and returns
      // Unit.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }
}
