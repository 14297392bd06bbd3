/*
 * Creates a local WebRTC media stream from a request. Audio and video constraints are chosen from
 * the request. Each wanted kind needs its runtime permission before a source and track are made
 * with the shared peer connection factory. The tracks are added to a new LocalStream.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.content.Context;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;

import com.netviewtech.sdk.webrtc.ApplicationContextHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

public final class LocalStreamFactory implements CipherAlgorithm {
    public static final LocalStreamFactory INSTANCE = new LocalStreamFactory();

    @Override
    public final Object execute(StreamRequest streamRequest, Continuation mediaContext) throws FileException {
        VideoTrackWrapper videoTrack = null;
        // The pair holds audio constraints on the left and video constraints on the right; null
        // means that kind is not wanted.
        TrackPair trackPair = new TrackPair(null, null);
        if (streamRequest.audioEnabled) {
            // An existing left value is kept; otherwise default constraints are used.
            MediaTrackConstraints left = trackPair.left;
            trackPair = new TrackPair(left == null ? new MediaTrackConstraints() : left, trackPair.right);
        }
        MediaTrackConstraints audioConstraints = trackPair.left;
        AudioTrackWrapper audioTrack;
        if (audioConstraints != null) {
            Context context = ApplicationContextHolder.context;
            // Recording permission is checked against the application context; refusal throws
            // FileException with code 14.
            if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                throw new FileException(14);
            }
            MediaConstraints mediaConstraints = new MediaConstraints();
            List<MediaConstraints.KeyValuePair> list = mediaConstraints.mandatory;
            // no mandatory constraints are set
            Map<String, String> mandatoryMap = new LinkedHashMap<>();
            ArrayList arrayList = new ArrayList(mandatoryMap.size());
            for (Map.Entry<String, String> entry : mandatoryMap.entrySet()) {
                arrayList.add(new MediaConstraints.KeyValuePair(entry.getKey(), entry.getValue()));
            }
            list.addAll(arrayList);
            List<MediaConstraints.KeyValuePair> list2 = mediaConstraints.optional;
            // no optional constraints are set
            Map<String, String> optionalMap = new LinkedHashMap<>();
            ArrayList arrayList2 = new ArrayList(optionalMap.size());
            for (Map.Entry<String, String> entry2 : optionalMap.entrySet()) {
                arrayList2.add(new MediaConstraints.KeyValuePair(entry2.getKey(), entry2.getValue()));
            }
            list2.addAll(arrayList2);
            // The source must exist before the track, which takes it as its input.
            AudioSource createAudioSource = PeerConnectionFactoryHolder.getInstance().createAudioSource(mediaConstraints);
            AudioTrack createAudioTrack = PeerConnectionFactoryHolder.getInstance().createAudioTrack(UUID.randomUUID().toString(), createAudioSource);
            createAudioTrack.getClass();
            createAudioSource.getClass();
            // The wrapper keeps the source and constraints with the track so they stay reachable
            // together.
            audioTrack = new AudioTrackWrapper(createAudioTrack, createAudioSource, audioConstraints);
        } else {
            audioTrack = null;
        }
        MediaTrackConstraints videoConstraints = trackPair.right;
        if (videoConstraints != null) {
            Context context = ApplicationContextHolder.context;
            // Camera refusal throws FileException with code 3.
            if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                throw new FileException(3);
            }
            // false asks the WebRTC factory for a camera source rather than a screencast source.
            VideoSource createVideoSource = PeerConnectionFactoryHolder.getInstance().createVideoSource(false);
            createVideoSource.getClass();
            // The capturer gets the constraints and the source it feeds.
            LocalCameraCapturer videoSink = new LocalCameraCapturer(videoConstraints, createVideoSource);
            VideoTrack createVideoTrack = PeerConnectionFactoryHolder.getInstance().createVideoTrack(UUID.randomUUID().toString(), createVideoSource);
            videoTrack = new VideoTrackWrapper(Objects.requireNonNull(createVideoTrack), videoSink);
        }
        MediaStream createLocalMediaStream = PeerConnectionFactoryHolder.getInstance().createLocalMediaStream(UUID.randomUUID().toString());
        String id;
        // The stream id falls back to a new random UUID when the factory returns no stream or a
        // stream without an id.
        if (createLocalMediaStream == null || (id = createLocalMediaStream.getId()) == null) {
            id = UUID.randomUUID().toString();
        }
        LocalStream localStream = new LocalStream(createLocalMediaStream, id);
        // Audio is added before video.
        if (audioTrack != null) {
            localStream.addTrack(audioTrack);
        }
        if (videoTrack != null) {
            localStream.addTrack(videoTrack);
        }
        return localStream;
    }
}
