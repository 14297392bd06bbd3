/*
 * Turns characters into small numeric codes appended to a builder, with the code set chosen by
 * mode. Mode 0 gives a single code for space, digits and lowercase letters, and a shift value plus
 * a code for other ASCII. Any other mode accepts only carriage return, space, '*', '>', digits and
 * uppercase letters, one code each. In mode 1, encode consumes input and writes each full group of
 * three codes, then ends with finish. finish rewinds over unwritten codes and may write an unlatch
 * value. Other modes defer to BaseCodec.
 */
package unnamed;

public final class TextModeEncoder extends BaseCodec {
    public final int mode;

    public TextModeEncoder(int i) {
        super(5);
        this.mode = i;
    }

    @Override
    public final int encodeChar(char p0, StringBuilder p1) {
        int v1 = 2;
        int v0 = 1;
        switch(this.mode) {
            case 0: {
                if(p0 == 32) {
                    p1.append((char) 3);
                    return v0;
                }
                if(p0 >= 48 && p0 <= 57) {
                    p1.append(((char)(p0 - 44)));
                    return v0;
                }
                if(p0 >= 97 && p0 <= 122) {
                    p1.append(((char)(p0 - 83)));
                    return v0;
                }
                if(p0 < 32) {
                    p1.append((char) 0);
                    p1.append(p0);
                    return v1;
                }
                if(p0 >= 33 && p0 <= 47) {
                    p1.append((char) 1);
                    p1.append(((char)(p0 - 33)));
                    return v1;
                }
                if(p0 >= 58 && p0 <= 64) {
                    p1.append((char) 1);
                    p1.append(((char)(p0 - 43)));
                    return v1;
                }
                if(p0 >= 91 && p0 <= 95) {
                    p1.append((char) 1);
                    p1.append(((char)(p0 - 69)));
                    return v1;
                }
                if(p0 == 96) {
                    p1.append((char) 2);
                    p1.append(((char)(p0 - 96)));
                    return v1;
                }
                if(p0 >= 65 && p0 <= 90) {
                    p1.append((char) 2);
                    p1.append(((char)(p0 - 64)));
                    return v1;
                }
                if(p0 >= 123 && p0 <= 127) {
                    p1.append((char) 2);
                    p1.append(((char)(p0 - 96)));
                    return v1;
                }
                // A character above 127 is encoded as its value minus 128, and 2 is added to the
                // returned count.
                p1.append("");
                return 2 + this.encodeChar(((char)(p0 - 128)), p1);
            }
            default: {
                // Examples: CR gives 0, '*' gives 1, '>' gives 2 and space gives 3. '0' (48) gives
                // 4 and 'A' (65) gives 14. Any other character goes to CodecUtil.rejectChar.
                if(p0 != 13) {
                    if(p0 != 32) {
                        if(p0 != 42) {
                            if(p0 != 62) {
                                if(p0 >= 48 && p0 <= 57) {
                                    p1.append(((char)(p0 - 44)));
                                }
                                else if(p0 >= 65 && p0 <= 90) {
                                    p1.append(((char)(p0 - 51)));
                                }
                                else {
                                    CodecUtil.rejectChar(p0);
                                    throw null;
                                }
                                return 1;
                            }
                            p1.append((char) 2);
                            return 1;
                        }
                        p1.append((char) 1);
                        return 1;
                    }
                    p1.append((char) 3);
                    return 1;
                }
                p1.append((char) 0);
                return 1;
            }
        }
    }

    @Override
    public void encode(EncodeState p0) {
        switch(this.mode) {
            case 1: {
                StringBuilder builder = new StringBuilder();
                while (p0.hasMoreChars()) {
                    char c = p0.currentChar();
                    p0.pos++;
                    this.encodeChar(c, builder);
                    // A group is written only when the builder holds a multiple of three codes.
                    if (builder.length() % 3 != 0) {
                        continue;
                    }
                    BaseCodec.writeTriplet(p0, builder);
                    // Leave this mode once the look-ahead no longer picks it
                    if (CodecUtil.lookAhead(p0.text, p0.pos, 3) != 3) {
                        p0.nextMode = 0;
                        break;
                    }
                }
                this.finish(p0, builder);
                return;
            }
        }
        super.encode(p0);
    }

    @Override
    public final int getBlockSize() {
        switch(this.mode) {
            case 0: {
                return 2;
            }
            default: {
                return 3;
            }
        }
    }

    @Override
    public void finish(EncodeState p0, StringBuilder p1) {
        switch(this.mode) {
            case 1: {
                StringBuilder output = p0.output;
                p0.updateCapacity(output.length());
                int available = p0.layout.dataCapacity - output.length();
                int length = p1.length();
                // In the non-zero modes each character yields exactly one code. Moving back by the
                // builder's length therefore returns the unwritten characters to the input.
                p0.pos -= length;
                String text = p0.text;
                // Unlatch unless the remaining input exactly fills the remaining space
                if (text.length() - p0.skipAtEnd - p0.pos > 1 || available > 1 || text.length() - p0.skipAtEnd - p0.pos != available) {
                    // Example: with one character left and one unit of space left, no unlatch is
                    // written. With two characters left, or two units of space, it is written.
                    p0.writeCode('\u00fe');
                }
                // A negative nextMode is replaced by 0.
                if (p0.nextMode < 0) {
                    p0.nextMode = 0;
                }
                return;
            }
        }
        super.finish(p0, p1);
    }
}
