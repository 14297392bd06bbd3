/*
 * A serializable channel event that carries a channel id, a stream index and a sequence number.
 * The mask-based constructor is for deserialization and rejects data that lacks any of the four
 * fields. The plain constructor always sets the type to RemoteVideoStarted.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class VideoStartedEvent extends ChannelEvent {
   public static final VideoStartedEventCompanion Companion = new VideoStartedEventCompanion();
   public final String channelId;
   public final int streamIndex;
   public final int sequence;

   public VideoStartedEvent(int seenFields, RtcEventType eventType, String channelId, int streamIndex, int sequence) {
      super(checkFields(seenFields, eventType));
      this.channelId = channelId;
      this.streamIndex = streamIndex;
      this.sequence = sequence;
   }

   // all four serialized fields are required
   private static RtcEventType checkFields(int seenFields, RtcEventType eventType) {
      // 15 is 1|2|4|8, one bit per field. Example: a mask of 7 (sequence missing) fails here, and
      // throwMissingFields is given the serializer's descriptor for the error.
      if(15 != (seenFields & 15)) {
         DescriptorUtils.throwMissingFields(seenFields, 15, VideoStartedEventSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      return eventType;
   }

   @Override
   public final String getChannelId() {
      return this.channelId;
   }

   public VideoStartedEvent(String channelId, int streamIndex, int sequence) {
      super(RtcEventType.RemoteVideoStarted, 0);
      this.channelId = channelId;
      this.streamIndex = streamIndex;
      this.sequence = sequence;
   }
}
