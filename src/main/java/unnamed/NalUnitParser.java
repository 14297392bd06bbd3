/*
 * Splits an H.264 byte stream into NAL units. findStartCode finds the next 00 00 01 or 00 00 00 01
 * prefix and reports its position and length. parseNalUnits goes from one start code to the next,
 * decodes each unit's header, and copies the bytes after the header into a NalUnit. The running
 * offset flag moves past each unit, so the next search starts at the following start code.
 */
package unnamed;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.ArraysKt;

public final class NalUnitParser {
    public NalUnitParser(Class type) {
    }

    /**
     * NAL units start with the 4-byte (or 3-byte) NAL-unit start code prefix, 00 00 00 01 (or 00 00 01).
     *
     * @param offset search offset
     * @param source buffer
     * @return {offset, startCodePrefixLength}
     */
    public static Pair findStartCode(int offset, byte[] source) {
        // The last position that can start a three-byte prefix is length - 3, and an offset past
        // it returns null at once.
        int val = source.length - 3;
        if (offset <= val) {
            while (true) {
                if (source[offset] == 0 && source[offset + 1] == 0) {
                    byte tmp = source[offset + 2];
                    // The three-byte form is checked first at each position. For example, bytes 00
                    // 00 00 01 at offset 0 fail it, because the third byte is 0, and then match
                    // the four-byte form, giving (0, 4).
                    if (tmp == 1) {
                        return new Pair(offset, 3);
                    }
                    if (offset + 3 < source.length && tmp == 0 && source[offset + 3] == 1) {
                        return new Pair(offset, 4);
                    }
                }
                if (offset == val) {
                    break;
                }
                offset++;
            }
        }
        return null;
    }

    public static ArrayList parseNalUnits(byte[] source) {
        int flag = 0;
        String offset;
        String size;

        // Inputs shorter than three bytes cannot hold a prefix, so they return null rather than an
        // empty list.
        if (source.length < 3) {
            return null;
        }
        ArrayList list = new ArrayList();
        Pair first = findStartCode(0, source);
        if (first != null) {
            flag = ((Number) first.getFirst()).intValue();
        }
        int nalUnitEnd = 0;
        for (; first != null; first = findStartCode(flag, source)) {
            Number offsetNum = (Number) first.getFirst();
            Number sizeNum = (Number) first.getSecond();
            offset = String.valueOf(offsetNum);
            size = String.valueOf(sizeNum);
            ClassLog.log(NalUnitParser.class, "Start code result: offset -> " + offset + " size -> " + size, 2);
            Pair second = findStartCode(offsetNum.intValue() + sizeNum.intValue(), source);
            if (second != null) {
                offset = String.valueOf(offsetNum);
                size = String.valueOf(sizeNum);
                ClassLog.log(NalUnitParser.class, "Next Start code result: offset -> " + offset + " size -> " + size, 2);
            }
            // The unit size excludes the prefix. For example, 20 bytes with codes at 0 (length 4)
            // and at 10 (length 3) give 10 - 4 - 0 = 6 for the first unit, and 20 - 3 - 10 = 7 for
            // the last unit, which runs to the end.
            int naluSize = (second != null ? ((Number) second.getFirst()).intValue() : source.length) - sizeNum.intValue() - offsetNum.intValue();

            AppLog.log(2, Strings.withPrefix(naluSize, "Nalu size: "), Reflection.getOrCreateKotlinClass(NalUnitParser.class).getSimpleName());
            // The header starts at the prefix length plus the unit offset, for example 4 + 0 = 4
            // in the example above.
            nalUnitEnd = sizeNum.intValue() + flag;
            ClassLog.log(NalUnitParser.class, Strings.withPrefix(nalUnitEnd, "Data offset: "), 2);

            byte[] firstHeaderByte = {source[nalUnitEnd], source[nalUnitEnd + 1]};
            NalHeader header;
            byte first_byte = firstHeaderByte[0];
            // The one-byte reading takes the top bit as the forbidden bit and the low five bits as
            // the type. Two bytes are read in any case, so at least two bytes must follow the
            // prefix.
            header = new NalHeader(first_byte >> 7 & 1, first_byte & 31, VideoCodec.H264, new byte[]{first_byte});

            byte[] secondHeaderByte = {source[nalUnitEnd], source[nalUnitEnd + 1]};
            first_byte = secondHeaderByte[0];
            int forbiddenBit = first_byte >> 7 & 1;
            byte second_byte = secondHeaderByte[1];

            // The two-byte reading packs bits 1 to 6 of the first byte, then the last bit of the
            // first byte joined with the top five bits of the second byte, then the low three bits
            // of the second byte.
            NalHeaderExtended extendedHeader = new NalHeaderExtended(forbiddenBit,
                    (first_byte >> 1) & 63, ((first_byte & 1) << 5) | ((second_byte >> 3) & 31),
                    second_byte & 7, new byte[]{first_byte, second_byte});

            // the two-byte header wins when it describes layer 0, temporal id 1
            if (extendedHeader.typeFlag == 0 && forbiddenBit == 0 && extendedHeader.layer == 1) {
                header = extendedHeader;
            }

            // The payload skips whichever header was chosen, one or two bytes. For example, the
            // first unit above keeps 6 - 1 = 5 bytes, starting at index 5.
            int payloadSize = ((byte[]) header.data).length;
            int res = naluSize - payloadSize;
            byte[] buffer;
            buffer = new byte[res];
            int copyOffset = nalUnitEnd + payloadSize;
            int required = 0 + res;
            if (buffer.length < required) {
                int max = ((buffer.length + 7) * 5);
                int capacity;
                if (max < 0) {
                    capacity = 1073741823;
                } else {
                    capacity = max;
                }
                if (max < 0 && required > capacity) {
                    Logger.fail("ByteArrayBuffer can't grow that much");
                    return null;
                }
                buffer = Arrays.copyOf(buffer, Math.max(required, capacity));
            }
            ArraysKt.copyInto(source, buffer, 0, copyOffset, copyOffset + res);
            list.add(new NalUnit(header, Arrays.copyOf(buffer, res + 0)));

            // This moves to the next start code: 0 + 4 + 6 = 10 in the example.
            flag += sizeNum.intValue() + naluSize;
        }
        return list;
    }
}
