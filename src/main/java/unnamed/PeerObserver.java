/*
 * Receives WebRTC peer connection callbacks for a PeerHolder and forwards them to the holder's
 * RtcClient. When that client is null, only the track bookkeeping in onAddTrack and onRemoveTrack
 * still runs. Remote tracks are wrapped once per track id in the holder's remoteTracks map, which
 * onAddTrack fills and onRemoveTrack empties, and the first remote video and audio wrappers go to
 * the client's player state handler. Locally gathered ICE candidates are parsed and filtered
 * through the client's ICE cache under its lock, then sent only when the device is connected and
 * the remote description is set; candidates that fail parsing or filtering are removed from the
 * connection. The remaining callbacks map WebRTC states to app enums and log them.
 */
package unnamed;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import org.webrtc.AudioTrack;
import org.webrtc.CandidatePairChangeEvent;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;
import org.webrtc.VideoTrack;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class PeerObserver implements PeerConnection.Observer {

    /**
     * Its remoteTracks, tracks, connection and observer fields are read and changed by these
     * callbacks.
     */
    public final PeerHolder owner;

    public PeerObserver(PeerHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onAddStream(MediaStream data) {
        // Only the null check runs; stream-level additions are otherwise ignored.
        data.getClass();
    }

    @Override
    public final void onAddTrack(RtpReceiver receiver, MediaStream[] data) {
        receiver.getClass();
        data.getClass();
        PeerHolder peerHolder = this.owner;
        LinkedHashMap tracks = peerHolder.remoteTracks;
        // Looks for the transceiver whose receiver has the same id as the one that fired; if none
        // matches, the callback does nothing more.
        Iterable<RtpTransceiver> transceivers = peerHolder.connection.getTransceivers();
        transceivers.getClass();
        RtpTransceiver transceiver = null;
        for (RtpTransceiver item : transceivers) {
            if (Intrinsics.areEqual(item.getReceiver().id(), receiver.id())) {
                transceiver = item;
                break;
            }
        }
        if (transceiver != null) {
            // Flattens the audio tracks of every stream into one list, so a track listed in two
            // streams appears twice; the id lookup below keeps a single wrapper per id.
            ArrayList audioStreamTracks = new ArrayList<>();
            for (MediaStream stream : data) {
                List<AudioTrack> audioTracks = stream.audioTracks;
                audioTracks.getClass();
                CollectionsKt.addAll(audioStreamTracks, audioTracks);
            }
            ArrayList audioWrappers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(audioStreamTracks, 10));
            for (int i = 0; i < audioStreamTracks.size(); i++) {
                AudioTrack track = (AudioTrack) audioStreamTracks.get(i);
                String id = track.id();
                // Reuses the wrapper already stored under this track id, so repeated callbacks for
                // the same track share one AudioTrackWrapper.
                Object wrapper = tracks.get(id);
                if (wrapper == null) {
                    wrapper = new AudioTrackWrapper(track);
                    tracks.put(id, wrapper);
                }
                audioWrappers.add((TrackWrapper) wrapper);
            }
            ArrayList videoStreamTracks = new ArrayList<>();
            for (MediaStream stream : data) {
                List<VideoTrack> videoTracks = stream.videoTracks;
                videoTracks.getClass();
                CollectionsKt.addAll(videoStreamTracks, videoTracks);
            }
            ArrayList videoWrappers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(videoStreamTracks, 10));
            for (int i = 0; i < videoStreamTracks.size(); i++) {
                VideoTrack track = (VideoTrack) videoStreamTracks.get(i);
                String id = track.id();
                // Video wrappers go in the same remoteTracks map as audio ones, keyed by track id.
                Object wrapper = tracks.get(id);
                if (wrapper == null) {
                    wrapper = new VideoTrackWrapper(track);
                    tracks.put(id, wrapper);
                }
                videoWrappers.add((TrackWrapper) wrapper);
            }
            // Builds one LocalStream per stream and adds the collected audio wrappers, then the
            // video wrappers, to it.
            ArrayList streamWrappers = new ArrayList<>(data.length);
            for (MediaStream stream : data) {
                String id = stream.getId();
                id.getClass();
                LocalStream streamWrapper = new LocalStream(stream, id);
                for (int i = 0; i < audioWrappers.size(); i++) {
                    streamWrapper.addTrack((TrackWrapper) audioWrappers.get(i));
                }
                for (int i = 0; i < videoWrappers.size(); i++) {
                    streamWrapper.addTrack((TrackWrapper) videoWrappers.get(i));
                }
                streamWrappers.add(streamWrapper);
            }
            LinkedHashMap senderTracks = peerHolder.tracks;
            MediaStreamTrack senderTrack = transceiver.getSender().track();
            TrackWrapper localTrack = (TrackWrapper) senderTracks.get(senderTrack != null ? senderTrack.id() : null);
            // The remote wrapper is found by the receiver's own track id; it is null if the
            // receiver has no track or that track was not among the streams' tracks.
            MediaStreamTrack receiverTrack = receiver.track();
            TrackWrapper remoteTrack = (TrackWrapper) tracks.get(receiverTrack != null ? receiverTrack.id() : null);
            new IntHolder(10);
            Ref.ObjectRef trackRef = new Ref.ObjectRef();
            trackRef.element = remoteTrack;
            RtcClient client = peerHolder.observer;
            // Without a client, the wrappers stay registered but nothing is logged or handed on.
            if (client != null) {
                AppHelper appHelper = AppHelper.ZERO;
                String kind = String.valueOf(remoteTrack != null ? remoteTrack.getKind() : null);
                LogUtils.logWithTag(RtcClient.class, appHelper, "Did received remote " + kind + ".", 2);
                // A remote audio wrapper becomes the client's speaker track and a video wrapper
                // its video track; a later track of the same kind replaces the earlier one.
                if ((remoteTrack != null ? remoteTrack.getKind() : null) == TrackKind.Audio) {
                    client.speakerTrack = remoteTrack;
                }
                if ((remoteTrack != null ? remoteTrack.getKind() : null) == TrackKind.Video) {
                    client.videoTrack = remoteTrack;
                }
                client.getClass();
                // The client's state handler is cast to the player source type, so a handler of
                // any other type throws ClassCastException here.
                A4xWebRtcPlayerSource stateHandler = (A4xWebRtcPlayerSource) client.stateHandler;
                AppHelper appHelper2 = AppHelper.ZERO;
                TrackHolder delegate = (TrackHolder) trackRef.element;
                // Only the first remote video track is set and rendered; once the handler holds
                // one, later video tracks skip this block.
                if (stateHandler.getVideoTrack() == null && delegate != null && delegate instanceof VideoTrackWrapper) {
                    AppHelper.infoMessage(appHelper2, "videoTrack++", null, 6);
                    VideoTrackWrapper videoTrack = (VideoTrackWrapper) delegate;
                    stateHandler.setVideoTrack(videoTrack);
                    MediaManager renderer = stateHandler.getMediaManager();
                    renderer.getClass();
                    // attach the first remote video track unless the client is already closed
                    if (client.getState() != ClientState.Idle) {
                        // The renderer is attached asynchronously on the main thread (it draws with
                        // EGL) and does not block this callback.
                        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> {
                            renderer.addVideoRenderer(videoTrack);
                            return Unit.INSTANCE;
                        });
                    }
                }
                // Stores the remote wrapper as the handler's audio track only when none is set yet
                // and the wrapper is a LocalMediaTrack.
                if (stateHandler.getAudioTrack() == null && delegate != null && delegate instanceof LocalMediaTrack) {
                    AppHelper.infoMessage(appHelper2, "audioTrack++", null, 6);
                    stateHandler.setAudioTrack((LocalMediaTrack) delegate);
                }
            }
        }
    }

    @Override
    public final void onConnectionChange(PeerConnection.PeerConnectionState data) {
        data.getClass();
        PeerHolder peerHolder = this.owner;
        RtcClient rtcClient = peerHolder.observer;
        if (rtcClient != null) {
            // The WebRTC state is mapped to a player state only for the log line; nothing else
            // changes.
            PlayerState status = PeerStateMapper.connection(data);
            status.getClass();
            String statusText = String.valueOf(status);
            LogUtils.logWithTag(RtcClient.class, AppHelper.ZERO,
                    "on Peer Connection state change to " + statusText, 2);
        }
    }

    @Override
    public final void onDataChannel(DataChannel data) {
        data.getClass();
        PeerHolder peerHolder = this.owner;
        RtcClient rtcClient = peerHolder.observer;
        if (rtcClient != null) {
            // The DataChannelObserver is built from the channel and the client, and the channel id
            // is then logged.
            new DataChannelObserver(data, rtcClient);
            int channelId = data.id();
            AppHelper.infoMessage(AppHelper.ZERO, "dataChannel created: id=" + channelId, null, 6);
        }
    }

    @Override
    public final void onIceCandidate(IceCandidate data) {
        data.getClass();
        PeerHolder peerHolder = this.owner;
        RtcClient client = peerHolder.observer;
        if (client != null) {
            final CandidateInfo candidateInfo = new CandidateInfo(data);
            AppHelper appHelper = AppHelper.ZERO;
            // The pattern expects the candidate attribute layout in this order: foundation,
            // component, transport, priority, address, port and type, an optional raddr/rport pair
            // and generation, then ufrag, network-id and network-cost. A line missing a required
            // part, such as ufrag, does not match and is treated as unsuitable.
            Pattern iceCandidatePattern = Pattern.compile(
                    "candidate:(\\S+) (\\d+) (\\S+) (\\d+) (\\S+) (\\d+) typ (\\S+)(?: raddr (\\S+) rport (\\d+))?(?: generation (\\d+))? ufrag (\\S+) network-id (\\d+) network-cost (\\d+)");
            iceCandidatePattern.getClass();
            String candidate = candidateInfo.sdp;
            candidate.getClass();
            Matcher matcher = iceCandidatePattern.matcher(candidate);
            matcher.getClass();
            // Regex.find from index 0 may match anywhere in the string, not only at its start.
            MatchResult matchResult = new Regex(iceCandidatePattern.pattern()).find(candidate, 0);

            IceCandidateDetail parsedCandidate;
            if (matchResult != null) {
                // Group 0 is the whole match, so indexes 1 to 13 are the captures in pattern
                // order.
                List values = matchResult.getGroupValues();
                List valuesList = (List) values;
                String foundation = (String) valuesList.get(1);
                // \d+ guarantees digits but not range, so an oversized component, port, network id
                // or network cost makes parseInt throw NumberFormatException out of this callback.
                int component = Integer.parseInt((String) valuesList.get(2));
                String transport = (String) valuesList.get(3);
                // Priority is parsed as a long because candidate priorities are unsigned 32-bit
                // values that can exceed the int range.
                long priority = Long.parseLong((String) valuesList.get(4));
                String ip = (String) valuesList.get(5);
                int port = Integer.parseInt((String) valuesList.get(6));
                String type = (String) valuesList.get(7);
                String raddr = (String) CollectionsKt.getOrNull(values, 8);
                String rportStr = (String) CollectionsKt.getOrNull(values, 9);
                // rport ends up null and generation 0 whenever their captured text does not parse
                // as an integer.
                Integer rport = rportStr != null ? StringsKt.toIntOrNull(rportStr) : null;
                String generationStr = (String) CollectionsKt.getOrNull(values, 10);
                Integer parsedGeneration;
                int generation;
                if (generationStr != null && (parsedGeneration = StringsKt.toIntOrNull(generationStr)) != null) {
                    generation = parsedGeneration;
                } else {
                    generation = 0;
                }
                String ufrag = (String) valuesList.get(11);
                int networkId = Integer.parseInt((String) valuesList.get(12));
                int networkCost = Integer.parseInt((String) valuesList.get(13));
                parsedCandidate = new IceCandidateDetail(foundation, component, transport, priority, ip, port, type,
                        raddr, rport, generation, ufrag, networkId, networkCost, candidateInfo.iceCandidate);
            } else {
                parsedCandidate = null;
            }

            // Only candidates for the first media section, with index 0 and mid "0", go through
            // the cache; all others take the unsuitable path and are removed.
            if (parsedCandidate != null && candidateInfo.sdpMLineIndex == 0 && Intrinsics.areEqual(candidateInfo.sdpMid, "0")) {
                IceCache iceCache = client.iceCache;
                ArrayList cachedCandidates = (ArrayList) iceCache.candidates;
                String address = parsedCandidate.ip;
                ReentrantLock lock = (ReentrantLock) iceCache.lock;
                boolean accepted = false;
                // The size check and the append happen under the cache's lock, so they act as one
                // step for every user of the same lock.
                lock.lock();
                try {
                    // accept only allowed transports and types, non-loopback IPv4 addresses, up to the cache limit
                    if (cachedCandidates.size() < iceCache.limit) {
                        Iterable transports = (List) iceCache.transports;
                        ArrayList transportValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(transports, 10));
                        for (TransportProtocol protocol : (Iterable<TransportProtocol>) transports) {
                            transportValues.add(protocol.getValue());
                        }
                        // The candidate's transport text must equal one allowed protocol's value
                        // exactly, including letter case.
                        if (transportValues.contains(parsedCandidate.transport)) {
                            Iterable types = (List) iceCache.types;
                            ArrayList typeValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(types, 10));
                            for (CandidateKind kind : (Iterable<CandidateKind>) types) {
                                typeValues.add(kind.getValue());
                            }
                            if (typeValues.contains(parsedCandidate.type)
                                    && !Intrinsics.areEqual(address, "127.0.0.1")
                                    && !Intrinsics.areEqual(address, "localhost")
                                    && !Intrinsics.areEqual(address, "::1")
                                    && !StringsKt.contains(address, ":", false)) {
                                cachedCandidates.add(parsedCandidate);
                                accepted = true;
                            }
                        }
                    }
                } finally {
                    lock.unlock();
                }
                // An accepted candidate stays cached even when it is not sent below, and the early
                // returns skip the removal at the end.
                if (accepted) {
                    // Sending needs both a connected device and a received remote answer; if
                    // either is missing, the candidate is only logged.
                    if (!client.deviceConnected) {
                        LogUtils.logThrowableFor(RtcClient.class,
                                Strings.concat("The device is not connected, ignore sending candidate: ", candidate, "!"),
                                null, 2);
                        return;
                    }
                    if (!client.remoteSessionDescriptionSet) {
                        LogUtils.logThrowableFor(RtcClient.class,
                                Strings.concat("SDP Answer was not received yet, ignore sending candidate: ", candidate, "!"),
                                null, 2);
                        return;
                    }
                    LogUtils.logWithTag(RtcClient.class, appHelper, "On Ice Candidate: ".concat(candidate), 2);
                    client.sendIceCandidate(parsedCandidate);
                    return;
                }
            }

            // This path is reached by unparsed candidates, by candidates of other media sections,
            // and by candidates the cache rejects; each is then removed from the local connection.
            AppHelper.warnMessage(
                    Strings.concat("The candidate is not suitable for sending to the device: ", candidate, "!"),
                    2, Reflection.getOrCreateKotlinClass(RtcClient.class).getSimpleName(), null);
            // The single candidate is wrapped in a list and mapped to its IceCandidate to build
            // the array that removeIceCandidates takes.
            Iterable candidateList = CollectionsKt.listOf(candidateInfo);
            PeerConnection connection = peerHolder.connection;
            ArrayList convertedCandidates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(candidateList, 10));
            for (CandidateInfo convertedCandidate : (Iterable<CandidateInfo>) candidateList) {
                convertedCandidates.add(convertedCandidate.iceCandidate);
            }
            connection.removeIceCandidates((IceCandidate[]) convertedCandidates.toArray(new IceCandidate[0]));
        }
    }

    @Override
    public final void onIceCandidatesRemoved(IceCandidate[] data) {
        data.getClass();
        PeerHolder peerHolder = this.owner;
        RtcClient rtcClient = peerHolder.observer;
        if (rtcClient != null) {
            // The CandidateInfo list is built only to report its size, which equals data.length.
            ArrayList iceCandidatesList = new ArrayList(data.length);
            for (IceCandidate item : data) {
                iceCandidatesList.add(new CandidateInfo(item));
            }
            int size = iceCandidatesList.size();
            AppHelper.infoMessage(AppHelper.ZERO, "IceCandidates removed: size=" + size, null, 6);
        }
    }

    @Override
    public final void onIceConnectionChange(PeerConnection.IceConnectionState data) {
        data.getClass();
        PeerHolder peerHolder = this.owner;
        RtcClient rtcClient = peerHolder.observer;
        if (rtcClient != null) {
            // Maps the WebRTC ICE state to the app enum only so its name can be logged.
            IceConnectionStatus status = PeerStateMapper.ice(data);
            status.getClass();
            String message = "IceConnection state changed: state=" + status.name();
            AppHelper.infoMessage(AppHelper.ZERO, message, null, 6);
        }
    }

    @Override
    public final void onIceConnectionReceivingChange(boolean z) {
    }

    @Override
    public final void onIceGatheringChange(PeerConnection.IceGatheringState data) {
        data.getClass();
        PeerHolder peerHolder = this.owner;
        RtcClient rtcClient = peerHolder.observer;
        if (rtcClient != null) {
            IceGatheringState iceGatheringState;
            // Each known gathering state maps to the app enum; any other constant goes to
            // Assertions.unreachable and returns without logging.
            switch (data) {
                case NEW:
                    iceGatheringState = IceGatheringState.New;
                    break;
                case GATHERING:
                    iceGatheringState = IceGatheringState.Gathering;
                    break;
                case COMPLETE:
                    iceGatheringState = IceGatheringState.Complete;
                    break;
                default:
                    Assertions.unreachable();
                    return;
            }
            iceGatheringState.getClass();
            // Only completion is logged; New and Gathering pass silently.
            if (iceGatheringState == IceGatheringState.Complete) {
                LogUtils.logWithTag(RtcClient.class, AppHelper.ZERO,
                        "All ICE candidates have been gathered.", 2);
            }
        }
    }

    @Override
    public final void onRemoveStream(MediaStream data) {
        data.getClass();
    }

    @Override
    public final void onRemoveTrack(RtpReceiver receiver) {
        receiver.getClass();
        PeerHolder peerHolder = this.owner;
        LinkedHashMap tracks = peerHolder.remoteTracks;
        MediaStreamTrack track = receiver.track();
        String id = track != null ? track.id() : null;
        // The wrapper is removed whether or not a client is attached; when the receiver has no
        // track, the lookup uses a null key.
        TrackWrapper removed = (TrackWrapper) TypeIntrinsics.asMutableMap(tracks).remove(id);
        RtcClient client = peerHolder.observer;
        if (client != null && removed != null) {
            // The removed wrapper clears at most one of the client's mic, speaker or video slots,
            // checked with equals in that order.
            if (removed.equals(client.micTrack)) {
                client.micTrack = null;
            } else if (removed.equals(client.speakerTrack)) {
                client.speakerTrack = null;
            } else if (removed.equals(client.videoTrack)) {
                client.videoTrack = null;
            }
        }
        if (removed != null) {
            // The wrapper is stopped after the client slots are cleared, and it is stopped even
            // when no client is attached.
            removed.stop();
        }
    }

    @Override
    public final void onRenegotiationNeeded() {
        RtcClient rtcClient = this.owner.observer;
        if (rtcClient != null) {
            // Only logs the data channel state; no renegotiation is started here.
            String message = "Negotiation needed: dataChannel.state=" + rtcClient.getDataChannelState().name();
            AppHelper.infoMessage(AppHelper.ZERO, message, null, 6);
        }
    }

    @Override
    public final void onSelectedCandidatePairChanged(CandidatePairChangeEvent data) {
        data.getClass();
    }

    @Override
    public final void onSignalingChange(PeerConnection.SignalingState data) {
        data.getClass();
        PeerHolder peerHolder = this.owner;
        RtcClient rtcClient = peerHolder.observer;
        if (rtcClient != null) {
            // Maps the signaling state to the app enum only for the log line.
            PeerSignalingState status = PeerStateMapper.signaling(data);
            status.getClass();
            String message = "Signaling state changed: state=" + status.name();
            AppHelper.infoMessage(AppHelper.ZERO, message, null, 6);
        }
    }

    @Override
    public final void onStandardizedIceConnectionChange(PeerConnection.IceConnectionState data) {
        data.getClass();
        PeerHolder peerHolder = this.owner;
        RtcClient rtcClient = peerHolder.observer;
        if (rtcClient != null) {
            // Uses the same mapping as onIceConnectionChange, under a different log label.
            IceConnectionStatus status = PeerStateMapper.ice(data);
            status.getClass();
            String message = "StandardizedIceConnection state changed: state=" + status.name();
            AppHelper.infoMessage(AppHelper.ZERO, message, null, 6);
        }
    }
}
