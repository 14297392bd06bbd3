/*
 * Parses fixed 10-byte frame headers and unsigned decimal text. parseHeader checks the length, the
 * magic byte and a CRC-8 over the raw bytes, then clears the high bits that header[8] marks as
 * forced and unpacks the fields into a FrameHeader. parseIntOrThrow builds on parseIntOrNull,
 * parseIntOrNull and parseLongOrNull share one overflow scheme at 32 and 64 bits, and toHexString
 * stands alone.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;

public abstract class ByteParsing {
    /**
     * Every rejection raises FileException with code 8.
     */
    public static FrameHeader parseHeader(byte[] data) throws FileException {
        if (data.length < 10) {
            throw new FileException("ByteArray too short, must be at least 10 bytes.", 8);
        }

        // sliceArray gives a new array, so the clearing below never changes the caller's data, and
        // bytes past index 9 are ignored.
        byte[] header = ArraysKt.sliceArray(data, RangesKt.until(0, 10));

        // check Magic Number
        if (header[0] != MAGIC_NUMBER) {
            throw new FileException("Invalid MAGIC_NUMBER in header.", 8);
        }

        // check CRC8; the stored value has its highest bit set
        byte crc = header[9];
        byte[] checkArray = ArraysKt.sliceArray(header, RangesKt.until(0, 9));
        byte crcCalculated = 0;
        for (byte checkByte : checkArray) {
            for (int bit = 0; bit < 8; bit++) {
                // This is a bitwise, MSB-first CRC-8 starting from 0 over bytes 0 to 8 as
                // received, before any bits are cleared; shifting checkByte moves only the loop
                // copy.
                byte mix = (byte) ((crcCalculated ^ checkByte) & 0x80);
                crcCalculated <<= 1;
                if (mix != 0) {
                    crcCalculated ^= CRC8_POLY;
                }
                checkByte <<= 1;
            }
        }

        // Bit 7 is forced on before the test, so only the low 7 bits are checked: a computed 0x15
        // must be stored as 0x95.
        if (crc != (byte) (crcCalculated | 0x80)) {
            throw new FileException("Header CRC8 check failed.", 8);
        }

        // clean HEADER_FIX
        if ((byte) (header[8] & 0x80) == 0) {
            throw new FileException("Invalid HEADER_FIX in header[8].", 8);
        }
        // Bit i-1 of header[8] flags header[i], so header[8] = 0x85 flags header[1] and header[3],
        // which must have bit 7 set and lose it here.
        for (int i = 1; i < 8; i++) {
            byte bit = (byte) (1 << (i - 1));
            if ((byte) (header[8] & bit) == bit) {
                if ((byte) (header[i] & 0x80) != (byte) 0x80) {
                    throw new FileException(StringFormat.concat("header[", i, "] must have the highest bit set."), 8);
                } else {
                    header[i] &= 0x7F;
                }
            }
        }

        int fileType = header[1] & 0xFF;
        // Two-byte fields are little-endian: header[2] = 0x34 and header[3] = 0x12 give 0x1234, or
        // 4660.
        int blockId = (header[3] & 0xFF) << 8 | header[2] & 0xFF;
        int blockSize = (header[5] & 0xFF) << 8 | header[4] & 0xFF;
        int blockVersion = header[6] & 0xFF;
        byte fixData = header[7];

        return new FrameHeader(blockId, blockVersion, fileType, fixData, blockSize);
    }

    // CRC-8 polynomial
    private static final byte CRC8_POLY = 0x07;
    // expected first header byte
    private static final byte MAGIC_NUMBER = (byte) 0xF8;

    /**
     * Unsigned hexadecimal form of the byte, without padding.
     */
    public static final String toHexString(byte $this$toHexString) {
        CharsKt.checkRadix(16);
        // For example, (byte) 0x0A gives "a" and (byte) -1 gives "ff".
        String hex = Integer.toString($this$toHexString & 0xff, 16);
        return hex;
    }

    /**
     * A null from parseIntOrNull is reported through StringsKt.numberFormatError, which throws
     * NumberFormatException.
     */
    public static final int parseIntOrThrow(String $this$toIntOrThrow) {
        IntValue parsed = parseIntOrNull($this$toIntOrThrow);
        if (parsed == null) {
            StringsKt.numberFormatError($this$toIntOrThrow);
            throw null;
        } else {
            return parsed.value;
        }
    }

    /**
     * Parses unsigned decimal text into the raw 32 bits, so values above Integer.MAX_VALUE read as
     * negative; empty text or any non-digit gives null.
     */
    public static final IntValue parseIntOrNull(String $this$toIntOrNull) {
        CharsKt.checkRadix(10);
        int length = $this$toIntOrNull.length();
        if (length == 0) {
            return null;
        } else {
            int result = 0;
            char first = $this$toIntOrNull.charAt(0);
            int index;
            // A first character below '0' counts as a sign, and only '+' with digits after it
            // passes, so "-5" and "+" give null.
            if (Intrinsics.compare(first, 48) < 0) {
                index = 1;
                if (length == 1 || first != '+') {
                    return null;
                }
            } else {
                index = 0;
            }

            // unsigned overflow guard, compared with the sign bit flipped
            int limitBeforeMul = 119304647;
            for (; index < length; index++) {
                int digit = Character.digit((int) $this$toIntOrNull.charAt(index), 10);
                if (digit < 0) {
                    return null;
                }

                // Flipping the sign bit lets signed comparisons order the values as unsigned.
                int flipped = result ^ 0x80000000;
                if (Integer.compare(flipped, limitBeforeMul ^ 0x80000000) > 0) {
                    // The first bound is only a quick test; once past it, result may be at most
                    // 429496729 before multiplying, and the bound is raised to that value for
                    // later digits.
                    if (limitBeforeMul != 119304647 || Integer.compare(flipped, -1717986919) > 0) {
                        return null;
                    }
                    limitBeforeMul = 429496729;
                }

                int scaled = result * 10;
                result = digit + scaled;
                // A sum below scaled means the addition wrapped: "4294967295" gives the bits
                // 0xFFFFFFFF, but in "4294967296" 429496729 × 10 + 6 wraps to 0 and yields null.
                if (Integer.compare(result ^ 0x80000000, scaled ^ 0x80000000) < 0) {
                    return null;
                }
            }

            return new IntValue(result);
        }
    }

    /**
     * Same rules as parseIntOrNull, with a 64-bit unsigned result, held in a Long with the same
     * bits (values above Long.MAX_VALUE read as negative when taken as signed).
     */
    public static final Long parseLongOrNull(String $this$toULongOrNull) {
        CharsKt.checkRadix(10);
        int length = $this$toULongOrNull.length();
        if (length == 0) {
            return null;
        } else {
            int index = 0;
            char first = $this$toULongOrNull.charAt(0);
            if (Intrinsics.compare(first, 48) < 0) {
                index = 1;
                if (length == 1 || first != '+') {
                    return null;
                }
            }

            // unsigned overflow guard, compared with the sign bit flipped
            long result = 0L;
            // Uses the same two-stage bound as parseIntOrNull, raised to 1844674407370955161 after
            // the quick test.
            long limitBeforeMul = 512409557603043100L;
            for (; index < length; index++) {
                int digit = Character.digit((int) $this$toULongOrNull.charAt(index), 10);
                if (digit < 0) {
                    return null;
                }

                long flipped = result ^ 0x8000000000000000L;
                if (Long.compare(flipped, limitBeforeMul ^ 0x8000000000000000L) > 0) {
                    if (limitBeforeMul != 512409557603043100L || Long.compare(flipped, -7378697629483820647L) > 0) {
                        return null;
                    }
                    limitBeforeMul = 1844674407370955161L;
                }

                long scaled = result * 10L;
                // The digit is widened as unsigned, and wraparound is caught as in the 32-bit
                // parser, so "18446744073709551615" gives -1L and "18446744073709551616" gives
                // null.
                result = (digit & 0xffffffffL) + scaled;
                if (Long.compare(result ^ 0x8000000000000000L, scaled ^ 0x8000000000000000L) < 0) {
                    return null;
                }
            }

            return Long.valueOf(result);
        }
    }
}
