/*
 * Reads a packet stream in two phases. readHeaders is called for each header packet: the first one
 * builds the StreamHeader and output format, a packet of type 3 adds parsed comments and creates a
 * seek tracker, and the first packet starting with 0xFF ends the header phase. preparePayload then
 * reads a block size from each audio packet. reset(true) clears both fields so the next stream
 * parses its headers again.
 */
package unnamed;

import java.util.Arrays;

public final class OpusStreamReader extends AudioDecoder {
   public EngagementTracker seekMap;
   public StreamHeader streamHeader;

   @Override
   public final long preparePayload(PacketBuffer buffer) {
      byte[] data = buffer.data;
      // -1 is the byte 0xFF. Packets that start with any other byte return -1.
      if (data[0] == -1) {
         // Key from the high nibble of the third byte: 0x6A gives 106 >> 4 = 6.
         int blockSizeKey = (data[2] & 255) >> 4;
         // Keys 6 and 7 move the buffer past four bytes and a UTF-8 coded number before
         // readBlockSize reads.
         if (blockSizeKey == 6 || blockSizeKey == 7) {
            buffer.skipBytes(4);
            buffer.readUtf8Long();
         }

         long blockSize = (long)OggFrameReader.readBlockSize(blockSizeKey, buffer);
         // Rewound so the packet is read again from its start.
         buffer.setPosition(0);
         return blockSize;
      } else {
         return -1L;
      }
   }

   @Override
   public final boolean readHeaders(PacketBuffer buffer, long position, ExtractorOutput output) {
      byte[] data = buffer.data;

      if (this.streamHeader == null) {
         // The first header packet is always parsed this way, whatever it holds. The header starts
         // at offset 17, and the format gets bytes 9 up to the limit.
         this.streamHeader = new StreamHeader(data, 17);
         output.format = this.streamHeader.toFormat(Arrays.copyOfRange(data, 9, buffer.limit), null);
         return true;
      } else if ((data[0] & 127) == 3) {
         BridgeRegistry comments = CommentParser.parse(buffer);
         StreamHeader header = this.streamHeader;
         // Only the comments change; every other header value is copied.
         StreamHeader updated = new StreamHeader(
            header.minBlockSize, header.maxBlockSize, header.minFrameSize, header.maxFrameSize, header.sampleRate,
            header.channels, header.bitsPerSample, header.totalSamples, comments, header.metadata
         );
         this.streamHeader = updated;

         EngagementTracker tracker = new EngagementTracker();
         tracker.owner = updated;
         tracker.session = comments;
         // -1 stays until the first audio packet sets startTime.
         tracker.startTime = -1L;
         tracker.lastTime = -1L;
         this.seekMap = tracker;

         return true;
      } else if (data[0] == -1) {
         // Without an earlier type-3 packet there is no tracker, and no seeker is set.
         if (this.seekMap != null) {
            this.seekMap.startTime = position;
            output.seeker = this.seekMap;
         }

         ((TrackFormat) output.format).getClass();
         // false ends header reading, and this packet is handled as audio.
         return false;
      } else {
         // Other packet types are skipped while the reader keeps waiting for headers.
         return true;
      }
   }

   @Override
   public final void reset(boolean headerData) {
      super.reset(headerData);
      // reset(false) keeps the header and tracker.
      if (headerData) {
         this.streamHeader = null;
         this.seekMap = null;
      }
   }
}
