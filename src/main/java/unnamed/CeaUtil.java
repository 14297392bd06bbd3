/*
 * Finds caption payloads in SEI data and copies their bytes into every track output. It also sets
 * spans on caption text. consumeSeiMessages walks the payload headers, picks captions by country,
 * provider and data-type codes, and passes them to consumeCeaCaptions; it then seeks past each
 * payload itself.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import com.google.common.base.Preconditions;

public abstract class CeaUtil {
   /**
    * Replaces rather than stacks: any span of the same class that covers exactly start..end with
    * flags 33 is removed before what is set with flags 33.
    */
   public static void setExclusiveSpan(SpannableStringBuilder spannable, Object what, int start, int end) {
      for (Object existingSpan : spannable.getSpans(start, end, what.getClass())) {
         if (spannable.getSpanStart(existingSpan) == start && spannable.getSpanEnd(existingSpan) == end && spannable.getSpanFlags(existingSpan) == 33) {
            spannable.removeSpan(existingSpan);
         }
      }

      spannable.setSpan(what, start, end, 33);
   }

   public static void consumeSeiMessages(long timeUs, PacketBuffer seiBuffer, TrackOutput[] outputs) {
      while(true) {
         int bytesLeftSei = seiBuffer.bytesLeft();
         int identifierMatches = 1;
         // Stops once one byte or fewer remain, which is too few for a type and size header.
         if (bytesLeftSei <= 1) {
            return;
         }

         // Each 255 byte extends the value; -1 marks a truncated field.
         int payloadType = 0;
         int typeByte;
         do {
            if (seiBuffer.bytesLeft() == 0) {
               payloadType = -1;
               break;
            }
            typeByte = seiBuffer.readUnsignedByte();
            payloadType += typeByte;
         } while (typeByte == 255);

         int payloadSize = 0;
         int sizeByte;
         do {
            if (seiBuffer.bytesLeft() == 0) {
               payloadSize = -1;
               break;
            }
            sizeByte = seiBuffer.readUnsignedByte();
            payloadSize += sizeByte;
         } while (sizeByte == 255);

         int nextPayloadPosition = seiBuffer.position + payloadSize;
         // Handles a truncated size (-1) or a payload that runs past the data; a payload of any
         // other type is skipped by the seek below.
         if (payloadSize != -1 && payloadSize <= seiBuffer.bytesLeft()) {
            if (payloadType == 4 && payloadSize >= 8) {
               int countryCode = seiBuffer.readUnsignedByte();
               int providerCode = seiBuffer.readType();
               // Only provider 49 carries a four-byte user identifier; for provider 47, one extra
               // byte after the data-type code is skipped instead.
               int userIdentifier = providerCode == 49 ? seiBuffer.readInt() : 0;
               int userDataTypeCode = seiBuffer.readUnsignedByte();
               if (providerCode == 47) {
                  seiBuffer.skipBytes(1);
               }

               int isCaption;
               if (countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3) {
                  isCaption = 1;
               } else {
                  isCaption = 0;
               }

               if (providerCode == 49) {
                  if (userIdentifier != 1195456820) {
                     identifierMatches = 0;
                  }

                  isCaption &= identifierMatches;
               }

               if (isCaption != 0) {
                  consumeCeaCaptions(timeUs, seiBuffer, outputs);
               }
            }
         } else {
            Logs.warn("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
            nextPayloadPosition = seiBuffer.limit;
         }

         seiBuffer.setPosition(nextPayloadPosition);
      }
   }

   public static void consumeCeaCaptions(long timeUs, PacketBuffer data, TrackOutput[] outputs) {
      int ccCount = data.readUnsignedByte();
      if ((ccCount & 64) != 0) {
         data.skipBytes(1);
         // The low five bits count three-byte caption entries; for example, a byte of 69 has flag
         // 64 set and 69 & 31 = 5, so 15 bytes are copied.
         int endOfCcData = (ccCount & 31) * 3;
         int samplePosition = data.position;

         for (TrackOutput output : outputs) {
            // Rewinds for each output so that every output receives the same caption bytes.
            data.setPosition(samplePosition);
            output.sampleData(data, endOfCcData, 0);
            // Throws IllegalStateException when timeUs is -9223372036854775807; this happens after
            // the data is written but before the metadata.
            Preconditions.checkState(timeUs != -9223372036854775807L);
            output.sampleMetadata(timeUs, 1, endOfCcData, 0, null);
         }

      }
   }
}
