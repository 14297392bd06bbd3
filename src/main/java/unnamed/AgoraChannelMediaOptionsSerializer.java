/*
 * Converts LiveStreamConfig objects to and from a kotlinx.serialization structure of 29 optional
 * elements, each a nullable Boolean, Integer or String. The static descriptor fixes the element
 * names and their indices, and childSerializers, deserialize and serialize all address elements by
 * those same indices, so all four must keep the same order. deserialize reads elements in whatever
 * order the decoder yields them and records the ones it saw in a bit mask passed to the
 * LiveStreamConfig constructor. serialize writes each non-null field, or every field when the
 * encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

/**
 * Implements GeneratedSerializer, so the framework can ask it for childSerializers as well as for
 * encoding and decoding; INSTANCE is the object the descriptor refers back to.
 */
public final class AgoraChannelMediaOptionsSerializer implements GeneratedSerializer {
    /**
     * Initialised before the static block below runs, because static initialisers run in textual
     * order and the descriptor constructor receives INSTANCE as its owning serializer.
     */
    public final static AgoraChannelMediaOptionsSerializer INSTANCE = new AgoraChannelMediaOptionsSerializer();
    private final static SerialDescriptor descriptor;

    static {
        // The count of 29 matches the 29 addElement calls that follow, whose call order sets
        // element indices 0 to 28.
        PluginGeneratedSerialDescriptor serialDescriptorObj = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.agora.rtc.AgoraChannelMediaOptions", INSTANCE, 29);
        // The second argument marks the element optional, so input where it is missing still
        // decodes; every element here is added that way.
        serialDescriptorObj.addElement("publishCameraTrack", true);
        serialDescriptorObj.addElement("publishSecondaryCameraTrack", true);
        serialDescriptorObj.addElement("enableAudioRecordingOrPlayout", true);
        serialDescriptorObj.addElement("publishMicrophoneTrack", true);
        serialDescriptorObj.addElement("publishScreenCaptureVideo", true);
        serialDescriptorObj.addElement("publishScreenCaptureAudio", true);
        serialDescriptorObj.addElement("publishCustomAudioTrack", true);
        serialDescriptorObj.addElement("publishCustomAudioTrackId", true);
        serialDescriptorObj.addElement("publishCustomVideoTrack", true);
        serialDescriptorObj.addElement("publishEncodedVideoTrack", true);
        serialDescriptorObj.addElement("publishMediaPlayerAudioTrack", true);
        serialDescriptorObj.addElement("publishMediaPlayerVideoTrack", true);
        serialDescriptorObj.addElement("publishTranscodedVideoTrack", true);
        serialDescriptorObj.addElement("autoSubscribeAudio", true);
        serialDescriptorObj.addElement("autoSubscribeVideo", true);
        serialDescriptorObj.addElement("publishMediaPlayerId", true);
        serialDescriptorObj.addElement("clientRoleType", true);
        serialDescriptorObj.addElement("audienceLatencyLevel", true);
        serialDescriptorObj.addElement("defaultVideoStreamType", true);
        serialDescriptorObj.addElement("channelProfile", true);
        serialDescriptorObj.addElement("audioDelayMs", true);
        serialDescriptorObj.addElement("mediaPlayerAudioDelayMs", true);
        // Index 22 is the only String element; childSerializers, deserialize and serialize all use
        // StringSerializer at this index.
        serialDescriptorObj.addElement("token", true);
        serialDescriptorObj.addElement("enableBuiltInMediaEncryption", true);
        serialDescriptorObj.addElement("publishRhythmPlayerTrack", true);
        serialDescriptorObj.addElement("isInteractiveAudience", true);
        serialDescriptorObj.addElement("customVideoTrackId", true);
        serialDescriptorObj.addElement("isAudioFilterable", true);
        // Index 28 is the last element; its mask bit in deserialize is 1 << 28 = 268435456.
        serialDescriptorObj.addElement("startPreview", true);
        // Assigned once during class initialisation; getDescriptor returns this same object on
        // every call.
        descriptor = serialDescriptorObj;
    }

    @Override
    public final KSerializer[] childSerializers() {
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        KSerializer publishCameraTrack = BuiltinSerializersKt.getNullable(booleanSerializer);
        KSerializer publishSecondaryCameraTrack = BuiltinSerializersKt.getNullable(booleanSerializer);
        KSerializer enableAudioRecordingOrPlayout = BuiltinSerializersKt.getNullable(booleanSerializer);
        KSerializer publishMicrophoneTrack = BuiltinSerializersKt.getNullable(booleanSerializer);
        KSerializer publishScreenCaptureVideo = BuiltinSerializersKt.getNullable(booleanSerializer);
        KSerializer publishScreenCaptureAudio = BuiltinSerializersKt.getNullable(booleanSerializer);
        KSerializer publishCustomAudioTrack = BuiltinSerializersKt.getNullable(booleanSerializer);
        // Index 7 is the first non-Boolean element; the entries from here on are built inline in
        // the array.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{publishCameraTrack, publishSecondaryCameraTrack, enableAudioRecordingOrPlayout,
                publishMicrophoneTrack, publishScreenCaptureVideo, publishScreenCaptureAudio, publishCustomAudioTrack,
                BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(booleanSerializer),
                BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer),
                BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer),
                BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer),
                BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer),
                BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer)};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        // Opens the structure that endStructure closes after the loop; every element read goes
        // through this CompositeDecoder.
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // All 29 locals start null, so an element absent from the input reaches the constructor as
        // null.
        Boolean publishCameraTrack = null;
        Boolean publishSecondaryCameraTrack = null;
        Boolean enableAudioRecordingOrPlayout = null;
        Boolean publishMicrophoneTrack = null;
        Boolean publishScreenCaptureVideo = null;
        Boolean publishScreenCaptureAudio = null;
        Boolean publishCustomAudioTrack = null;
        Integer publishCustomAudioTrackId = null;
        Boolean publishCustomVideoTrack = null;
        Boolean publishEncodedVideoTrack = null;
        Boolean publishMediaPlayerAudioTrack = null;
        Boolean publishMediaPlayerVideoTrack = null;
        Boolean publishTranscodedVideoTrack = null;
        Boolean autoSubscribeAudio = null;
        Boolean autoSubscribeVideo = null;
        Integer publishMediaPlayerId = null;
        Integer clientRoleType = null;
        Integer audienceLatencyLevel = null;
        Integer defaultVideoStreamType = null;
        Integer channelProfile = null;
        Integer audioDelayMs = null;
        Integer mediaPlayerAudioDelayMs = null;
        // The only String local, filled from index 22.
        String token = null;
        Boolean enableBuiltInMediaEncryption = null;
        Boolean publishRhythmPlayerTrack = null;
        Boolean isInteractiveAudience = null;
        Integer customVideoTrackId = null;
        Boolean isAudioFilterable = null;
        Boolean startPreview = null;
        // one bit per element that was present in the input
        int mask = 0;
        // Loop flag; only the -1 case sets it to 0.
        int reading = 1;
        while (reading != 0) {
            // Indices come in input order, not descriptor order, so the loop may see element 22
            // before element 0.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE; continue goes back to the while test, which
                // now fails and ends the loop.
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    // The current value is passed as previousValue; if the key repeats, the
                    // element is decoded again and the bit is OR-ed again, so mask does not
                    // change.
                    publishCameraTrack = (Boolean) input.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, publishCameraTrack);
                    // Bit k is 1 << k for index k; here k = 0, so the bit is 1.
                    mask |= 1;
                    break;
                case 1:
                    publishSecondaryCameraTrack = (Boolean) input.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, publishSecondaryCameraTrack);
                    mask |= 2;
                    break;
                case 2:
                    enableAudioRecordingOrPlayout = (Boolean) input.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, enableAudioRecordingOrPlayout);
                    mask |= 4;
                    break;
                case 3:
                    publishMicrophoneTrack = (Boolean) input.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, publishMicrophoneTrack);
                    mask |= 8;
                    break;
                case 4:
                    publishScreenCaptureVideo = (Boolean) input.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, publishScreenCaptureVideo);
                    mask |= 16;
                    break;
                case 5:
                    publishScreenCaptureAudio = (Boolean) input.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, publishScreenCaptureAudio);
                    mask |= 32;
                    break;
                case 6:
                    publishCustomAudioTrack = (Boolean) input.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, publishCustomAudioTrack);
                    mask |= 64;
                    break;
                case 7:
                    // Index 7 is decoded with IntSerializer, matching the nullable Int at position
                    // 7 of childSerializers.
                    publishCustomAudioTrackId = (Integer) input.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, publishCustomAudioTrackId);
                    mask |= 128;
                    break;
                case 8:
                    publishCustomVideoTrack = (Boolean) input.decodeNullableSerializableElement(descriptor, 8, BooleanSerializer.INSTANCE, publishCustomVideoTrack);
                    mask |= 256;
                    break;
                case 9:
                    publishEncodedVideoTrack = (Boolean) input.decodeNullableSerializableElement(descriptor, 9, BooleanSerializer.INSTANCE, publishEncodedVideoTrack);
                    mask |= 512;
                    break;
                case 10:
                    publishMediaPlayerAudioTrack = (Boolean) input.decodeNullableSerializableElement(descriptor, 10, BooleanSerializer.INSTANCE, publishMediaPlayerAudioTrack);
                    mask |= 1024;
                    break;
                case 11:
                    publishMediaPlayerVideoTrack = (Boolean) input.decodeNullableSerializableElement(descriptor, 11, BooleanSerializer.INSTANCE, publishMediaPlayerVideoTrack);
                    mask |= 2048;
                    break;
                case 12:
                    publishTranscodedVideoTrack = (Boolean) input.decodeNullableSerializableElement(descriptor, 12, BooleanSerializer.INSTANCE, publishTranscodedVideoTrack);
                    mask |= 4096;
                    break;
                case 13:
                    autoSubscribeAudio = (Boolean) input.decodeNullableSerializableElement(descriptor, 13, BooleanSerializer.INSTANCE, autoSubscribeAudio);
                    mask |= 8192;
                    break;
                case 14:
                    autoSubscribeVideo = (Boolean) input.decodeNullableSerializableElement(descriptor, 14, BooleanSerializer.INSTANCE, autoSubscribeVideo);
                    mask |= 16384;
                    break;
                case 15:
                    publishMediaPlayerId = (Integer) input.decodeNullableSerializableElement(descriptor, 15, IntSerializer.INSTANCE, publishMediaPlayerId);
                    mask |= 32768;
                    break;
                case 16:
                    clientRoleType = (Integer) input.decodeNullableSerializableElement(descriptor, 16, IntSerializer.INSTANCE, clientRoleType);
                    mask |= 65536;
                    break;
                case 17:
                    audienceLatencyLevel = (Integer) input.decodeNullableSerializableElement(descriptor, 17, IntSerializer.INSTANCE, audienceLatencyLevel);
                    mask |= 131072;
                    break;
                case 18:
                    defaultVideoStreamType = (Integer) input.decodeNullableSerializableElement(descriptor, 18, IntSerializer.INSTANCE, defaultVideoStreamType);
                    mask |= 262144;
                    break;
                case 19:
                    channelProfile = (Integer) input.decodeNullableSerializableElement(descriptor, 19, IntSerializer.INSTANCE, channelProfile);
                    mask |= 524288;
                    break;
                case 20:
                    audioDelayMs = (Integer) input.decodeNullableSerializableElement(descriptor, 20, IntSerializer.INSTANCE, audioDelayMs);
                    mask |= 1048576;
                    break;
                case 21:
                    mediaPlayerAudioDelayMs = (Integer) input.decodeNullableSerializableElement(descriptor, 21, IntSerializer.INSTANCE, mediaPlayerAudioDelayMs);
                    mask |= 2097152;
                    break;
                case 22:
                    // Example: input holding only publishCameraTrack and token leaves mask = 1 |
                    // 4194304 = 4194305, with the other 27 locals still null.
                    token = (String) input.decodeNullableSerializableElement(descriptor, 22, StringSerializer.INSTANCE, token);
                    mask |= 4194304;
                    break;
                case 23:
                    enableBuiltInMediaEncryption = (Boolean) input.decodeNullableSerializableElement(descriptor, 23, BooleanSerializer.INSTANCE, enableBuiltInMediaEncryption);
                    mask |= 8388608;
                    break;
                case 24:
                    publishRhythmPlayerTrack = (Boolean) input.decodeNullableSerializableElement(descriptor, 24, BooleanSerializer.INSTANCE, publishRhythmPlayerTrack);
                    mask |= 16777216;
                    break;
                case 25:
                    isInteractiveAudience = (Boolean) input.decodeNullableSerializableElement(descriptor, 25, BooleanSerializer.INSTANCE, isInteractiveAudience);
                    mask |= 33554432;
                    break;
                case 26:
                    customVideoTrackId = (Integer) input.decodeNullableSerializableElement(descriptor, 26, IntSerializer.INSTANCE, customVideoTrackId);
                    mask |= 67108864;
                    break;
                case 27:
                    isAudioFilterable = (Boolean) input.decodeNullableSerializableElement(descriptor, 27, BooleanSerializer.INSTANCE, isAudioFilterable);
                    mask |= 134217728;
                    break;
                case 28:
                    startPreview = (Boolean) input.decodeNullableSerializableElement(descriptor, 28, BooleanSerializer.INSTANCE, startPreview);
                    // 268435456 is 1 << 28, the highest bit used, so input holding all 29 elements
                    // gives mask = (1 << 29) - 1 = 536870911.
                    mask |= 268435456;
                    break;
                // Any index outside 0 to 28 throws UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure before the result is built; it comes after the decoder has returned
        // -1.
        input.endStructure(descriptor);
        // mask comes first, then the 29 values in index order; mask is the only record of which
        // elements were missing, since a null local looks the same whether its element was absent
        // or decoded as null.
        return new LiveStreamConfig(mask, publishCameraTrack, publishSecondaryCameraTrack, enableAudioRecordingOrPlayout,
                publishMicrophoneTrack, publishScreenCaptureVideo, publishScreenCaptureAudio, publishCustomAudioTrack,
                publishCustomAudioTrackId, publishCustomVideoTrack, publishEncodedVideoTrack, publishMediaPlayerAudioTrack,
                publishMediaPlayerVideoTrack, publishTranscodedVideoTrack, autoSubscribeAudio, autoSubscribeVideo,
                publishMediaPlayerId, clientRoleType, audienceLatencyLevel, defaultVideoStreamType, channelProfile,
                audioDelayMs, mediaPlayerAudioDelayMs, token, enableBuiltInMediaEncryption, publishRhythmPlayerTrack,
                isInteractiveAudience, customVideoTrackId, isAudioFilterable, startPreview);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object obj) {
        LiveStreamConfig self = (LiveStreamConfig) obj;
        // The same descriptor object that deserialize uses, so the indices on both sides agree.
        SerialDescriptor descriptor = getDescriptor();
        // Opens the structure that endStructure closes after the last element.
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // null elements are skipped unless the encoder asks for defaults
        if (output.shouldEncodeElementDefault(descriptor, 0) || self.option1 != null) {
            // When shouldEncodeElementDefault is true, null values are written as explicit nulls rather
            // than left out.
            output.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, self.option1);
        }
        // Same pattern at every index: when the encoder does not ask for defaults, a null field is
        // left out, and deserialize later leaves it null with its bit clear.
        if (output.shouldEncodeElementDefault(descriptor, 1) || self.option2 != null) {
            output.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, self.option2);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || self.option3 != null) {
            output.encodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, self.option3);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || self.option4 != null) {
            output.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, self.option4);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || self.option5 != null) {
            output.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, self.option5);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || self.option6 != null) {
            output.encodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, self.option6);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || self.option7 != null) {
            output.encodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, self.option7);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || self.option8 != null) {
            // Index 7 uses IntSerializer, matching the Integer read in deserialize case 7.
            output.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, self.option8);
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || self.option9 != null) {
            output.encodeNullableSerializableElement(descriptor, 8, BooleanSerializer.INSTANCE, self.option9);
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || self.option10 != null) {
            output.encodeNullableSerializableElement(descriptor, 9, BooleanSerializer.INSTANCE, self.option10);
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || self.option11 != null) {
            output.encodeNullableSerializableElement(descriptor, 10, BooleanSerializer.INSTANCE, self.option11);
        }
        if (output.shouldEncodeElementDefault(descriptor, 11) || self.option12 != null) {
            output.encodeNullableSerializableElement(descriptor, 11, BooleanSerializer.INSTANCE, self.option12);
        }
        if (output.shouldEncodeElementDefault(descriptor, 12) || self.option13 != null) {
            output.encodeNullableSerializableElement(descriptor, 12, BooleanSerializer.INSTANCE, self.option13);
        }
        if (output.shouldEncodeElementDefault(descriptor, 13) || self.option14 != null) {
            output.encodeNullableSerializableElement(descriptor, 13, BooleanSerializer.INSTANCE, self.option14);
        }
        if (output.shouldEncodeElementDefault(descriptor, 14) || self.option15 != null) {
            output.encodeNullableSerializableElement(descriptor, 14, BooleanSerializer.INSTANCE, self.option15);
        }
        if (output.shouldEncodeElementDefault(descriptor, 15) || self.option16 != null) {
            output.encodeNullableSerializableElement(descriptor, 15, IntSerializer.INSTANCE, self.option16);
        }
        if (output.shouldEncodeElementDefault(descriptor, 16) || self.option17 != null) {
            output.encodeNullableSerializableElement(descriptor, 16, IntSerializer.INSTANCE, self.option17);
        }
        if (output.shouldEncodeElementDefault(descriptor, 17) || self.option18 != null) {
            output.encodeNullableSerializableElement(descriptor, 17, IntSerializer.INSTANCE, self.option18);
        }
        if (output.shouldEncodeElementDefault(descriptor, 18) || self.option19 != null) {
            output.encodeNullableSerializableElement(descriptor, 18, IntSerializer.INSTANCE, self.option19);
        }
        if (output.shouldEncodeElementDefault(descriptor, 19) || self.option20 != null) {
            output.encodeNullableSerializableElement(descriptor, 19, IntSerializer.INSTANCE, self.option20);
        }
        if (output.shouldEncodeElementDefault(descriptor, 20) || self.option21 != null) {
            output.encodeNullableSerializableElement(descriptor, 20, IntSerializer.INSTANCE, self.option21);
        }
        if (output.shouldEncodeElementDefault(descriptor, 21) || self.option22 != null) {
            output.encodeNullableSerializableElement(descriptor, 21, IntSerializer.INSTANCE, self.option22);
        }
        // Index 22 (token) is written from the field label, so the optionN numbering shifts here:
        // index k below 22 holds option(k+1), while indices 23 to 28 hold option23 to option28.
        if (output.shouldEncodeElementDefault(descriptor, 22) || self.label != null) {
            output.encodeNullableSerializableElement(descriptor, 22, StringSerializer.INSTANCE, self.label);
        }
        // option23 is index 23 (enableBuiltInMediaEncryption), the first field after label.
        if (output.shouldEncodeElementDefault(descriptor, 23) || self.option23 != null) {
            output.encodeNullableSerializableElement(descriptor, 23, BooleanSerializer.INSTANCE, self.option23);
        }
        if (output.shouldEncodeElementDefault(descriptor, 24) || self.option24 != null) {
            output.encodeNullableSerializableElement(descriptor, 24, BooleanSerializer.INSTANCE, self.option24);
        }
        if (output.shouldEncodeElementDefault(descriptor, 25) || self.option25 != null) {
            output.encodeNullableSerializableElement(descriptor, 25, BooleanSerializer.INSTANCE, self.option25);
        }
        if (output.shouldEncodeElementDefault(descriptor, 26) || self.option26 != null) {
            output.encodeNullableSerializableElement(descriptor, 26, IntSerializer.INSTANCE, self.option26);
        }
        if (output.shouldEncodeElementDefault(descriptor, 27) || self.option27 != null) {
            output.encodeNullableSerializableElement(descriptor, 27, BooleanSerializer.INSTANCE, self.option27);
        }
        // Index 28, the last element; the fields are visited in index order from 0 to 28.
        if (output.shouldEncodeElementDefault(descriptor, 28) || self.option28 != null) {
            output.encodeNullableSerializableElement(descriptor, 28, BooleanSerializer.INSTANCE, self.option28);
        }
        // Closes the structure; elements skipped above do not appear in the output at all.
        output.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }


}
