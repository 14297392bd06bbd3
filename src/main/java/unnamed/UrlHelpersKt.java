/*
 * Stateless helpers. parseUrl builds a Ktor Url from text, and urlToString renders a Url's encoded
 * path and query. decodeFrame validates a chunk made of a 10-byte header plus data and returns it
 * as a DataChunk. copyBuilder copies one URLBuilder into another.
 */
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;
import io.ktor.http.URLParserKt;
import io.ktor.http.URLBuilder;
import io.ktor.http.URLUtilsKt;
import io.ktor.http.Url;

public abstract class UrlHelpersKt {
   public static final Url parseUrl(final String text) {
      // A null text throws NullPointerException before any parsing.
      text.getClass();
      URLBuilder builder = new URLBuilder();
      URLParserKt.takeFrom(builder, text);
      return builder.build();
   }

   public static final String urlToString(final Url url) {
      url.getClass();
      StringBuilder builder = new StringBuilder();
      String path = url.getEncodedPath();
      String query = url.getEncodedQuery();
      boolean trailingQuery = url.getTrailingQuery();
      path.getClass();
      query.getClass();
      // A slash is prepended only to a non-blank path without one. Path "a/b" with query "x=1"
      // gives "/a/b?x=1", and an empty path with that query gives "?x=1".
      if (!StringsKt.isBlank(path) && !StringsKt.startsWith(path, "/", false)) {
         builder.append('/');
      }

      builder.append((CharSequence)path);
      // The '?' is written when the query is non-empty or the url's trailingQuery is set. An empty path
      // and query with trailingQuery set gives "?".
      if (query.length() > 0 || trailingQuery) {
         builder.append((CharSequence)"?");
      }

      builder.append((CharSequence)query);
      return builder.toString();
   }
   
   /**
    * The header layout is: byte 0 must be -7, byte 1 is the frame kind, bytes 2–3 the width and
    * 4–5 the height (both low byte first), byte 6 the data size, byte 7 the data CRC, byte 8 the
    * flag byte, and byte 9 the CRC over bytes 0–8. Every failed check throws FileException with
    * code 8.
    */
   public static DataChunk decodeFrame(final byte[] bytes) throws FileException  {
		if (bytes.length < 10) {
		throw new FileException("ByteArray too short, must be at least 10 bytes.", 8);
		} else {
			byte[] header = ArraysKt.sliceArray(bytes, RangesKt.until(0, 10));
			byte[] data = ArraysKt.sliceArray(bytes, RangesKt.until(10, bytes.length));
			if (header[0] != -7) {
				throw new FileException("Invalid MAGIC_NUMBER in header.", 8);
			} else {
				byte crc8 = header[9];
				// The header CRC is computed on a copy taken before flagged bytes lose their top
				// bit, so it covers the bytes as stored.
				byte[] headerBody = ArraysKt.sliceArray(header, RangesKt.until(0, 9));
				byte calculatedCrc8 = 0;

				// CRC-8 with polynomial 0x07
				for (byte value : headerBody) {
					for (int bit = 0; bit < 8; ++bit) {
						int topBit = (value & 0xff ^ calculatedCrc8) & 0x80;
						calculatedCrc8 <<= 1;
						if (topBit != 0) {
							calculatedCrc8 ^= 7;
						}
						value <<= 1;
					}
				}

				// The stored header CRC has its highest bit forced on
				if (crc8 != (byte)(calculatedCrc8 | 0xffffff80)) {
					throw new FileException("Header CRC8 check failed.", 8);
				} else if ((byte)(header[8] & -128) == 0) {
					throw new FileException("Invalid HEADER_FIX in header[8].", 8);
				} else {
					// header[8] flags which of header[1..7] carry a forced highest bit
					for (int index = 1; index < 8; ++index) {
						// Bit index−1 flags header[index], so 0x01 flags header[1] and 0x40 flags
						// header[7]. With header[8]=0x84, header[3] is flagged and 0x85 is read as
						// 0x05.
						byte flag = (byte)(1 << index - 1);
						if ((byte)(header[8] & flag) == flag) {
							byte field = header[index];
							if ((byte)(field & -128) != -128) {
								throw new FileException(LogUtils.buildString3(index, "header[", "] must have the highest bit set."), 8);
							}
							header[index] = (byte)(field & 127);
						}
					}

					int frameKind = header[1] & 255;
					// For example, header[2]=0x01 and header[3]=0x02 give a width of 0x0201, which
					// is 513.
					int width = (header[3] & 255) << 8 | header[2] & 255;
					int height = (header[5] & 255) << 8 | header[4] & 255;
					int dataSize = header[6] & 255;
					byte dataCrc8 = header[7];
					// The data length must equal the one-byte size, which is at most 255, or 127
					// when header[6] is flagged.
					if (data.length != dataSize) {
						throw new FileException("Data size does not match the chunk size in the header.", 8);
					} else {
						byte calculatedDataCrc8 = 0;

						for (byte value : data) {
							for (int bit = 0; bit < 8; ++bit) {
								int topBit = (value & 0xff ^ calculatedDataCrc8) & 0x80;
								calculatedDataCrc8 <<= 1;
								if (topBit != 0) {
									calculatedDataCrc8 ^= 7;
								}
								value <<= 1;
							}
						}

						// Unlike the header CRC, the data CRC has no forced bit. Data [0x01] has
						// CRC 7, so header[7] must read as 7.
						if (dataCrc8 != calculatedDataCrc8) {
							throw new FileException("Data CRC8 check failed.", 8);
						} else {
						   return new DataChunk(width, height, dataSize, frameKind, data);
						}
					}
				}
			}
		}
	}


   /**
    * Makes target a copy of source (protocol, host, port, user, path, parameters, fragment).
    */
   public static final void copyBuilder(final URLBuilder target, final URLBuilder source) {
      // URLBuilder.takeFrom copies every part; the parameters are copied, not shared.
      URLUtilsKt.takeFrom(target, source);
   }
}
