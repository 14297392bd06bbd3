/*
 * Holds a set of nullable stream options, mostly Booleans and Integers plus one String label, and
 * renders them as JSON. The mask constructor keeps an argument only when its bit is set, with bits
 * running in field order from 0x1 for option1 to 0x10000000 for option28. The four-argument
 * constructor fills some fields with fixed defaults and three from its arguments; there, a set bit
 * nulls a default instead of keeping it. Loading the class also initializes StreamerRole and
 * AgoraRtcChannelProfile. There is no equals override, so instances compare by identity.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;

@Serializable
public final class LiveStreamConfig {

    // ---- Serialization machinery ----
    public static final LiveStreamConfigCompanion Companion = new LiveStreamConfigCompanion();

    /**
     * There are twenty-nine fields, each tied to one mask bit by declaration order; label sits at
     * 0x400000, between option22 and option23.
     */
    public final Boolean option1;
    public final Boolean option2;
    public final Boolean option3;
    public final Boolean option4;
    public final Boolean option5;
    public final Boolean option6;
    public final Boolean option7;
    public final Integer option8;
    public final Boolean option9;
    public final Boolean option10;
    public final Boolean option11;
    public final Boolean option12;
    public final Boolean option13;
    public final Boolean option14;
    public final Boolean option15;
    public final Integer option16;
    public final Integer option17;
    public final Integer option18;
    public final Integer option19;
    public final Integer option20;
    public final Integer option21;
    public final Integer option22;
    /**
     * This is the only String field; neither constructor gives it a default, and the four-argument
     * constructor always leaves it null.
     */
    public final String label;
    public final Boolean option23;
    public final Boolean option24;
    public final Boolean option25;
    public final Integer option26;
    public final Boolean option27;
    public final Boolean option28;

    static {
        // Return values are discarded; naming the two enum constants makes their classes
        // initialize together with this one.
        StreamerRole.Broadcaster.getCode();
        AgoraRtcChannelProfile.LiveBroadcasting.getProfile();
    }

    /**
     * A clear bit nulls its field even if a non-null argument is passed. Example: n = 0x80 |
     * 0x400000 keeps only option8 and label and leaves every other field null.
     */
    public LiveStreamConfig(final int n, final Boolean option1, final Boolean option2, final Boolean option3, final Boolean option4, final Boolean option5, final Boolean option6, final Boolean option7, final Integer option8,
                            final Boolean option9, final Boolean option10, final Boolean option11, final Boolean option12, final Boolean option13,
                            final Boolean option14, final Boolean option15, final Integer option16, final Integer option17, final Integer option18, final Integer option19,
                            final Integer option20, final Integer option21, final Integer option22, final String label, final Boolean option23,
                            final Boolean option24, final Boolean option25, final Integer option26, final Boolean option27,
                            final Boolean option28) {
        if ((n & 0x1) == 0x0) {
            this.option1 = null;
        }
        else {
            this.option1 = option1;
        }
        if ((n & 0x2) == 0x0) {
            this.option2 = null;
        }
        else {
            this.option2 = option2;
        }
        if ((n & 0x4) == 0x0) {
            this.option3 = null;
        }
        else {
            this.option3 = option3;
        }
        if ((n & 0x8) == 0x0) {
            this.option4 = null;
        }
        else {
            this.option4 = option4;
        }
        if ((n & 0x10) == 0x0) {
            this.option5 = null;
        }
        else {
            this.option5 = option5;
        }
        if ((n & 0x20) == 0x0) {
            this.option6 = null;
        }
        else {
            this.option6 = option6;
        }
        if ((n & 0x40) == 0x0) {
            this.option7 = null;
        }
        else {
            this.option7 = option7;
        }
        if ((n & 0x80) == 0x0) {
            this.option8 = null;
        }
        else {
            this.option8 = option8;
        }
        if ((n & 0x100) == 0x0) {
            this.option9 = null;
        }
        else {
            this.option9 = option9;
        }
        if ((n & 0x200) == 0x0) {
            this.option10 = null;
        }
        else {
            this.option10 = option10;
        }
        if ((n & 0x400) == 0x0) {
            this.option11 = null;
        }
        else {
            this.option11 = option11;
        }
        if ((n & 0x800) == 0x0) {
            this.option12 = null;
        }
        else {
            this.option12 = option12;
        }
        if ((n & 0x1000) == 0x0) {
            this.option13 = null;
        }
        else {
            this.option13 = option13;
        }
        if ((n & 0x2000) == 0x0) {
            this.option14 = null;
        }
        else {
            this.option14 = option14;
        }
        if ((n & 0x4000) == 0x0) {
            this.option15 = null;
        }
        else {
            this.option15 = option15;
        }
        if ((n & 0x8000) == 0x0) {
            this.option16 = null;
        }
        else {
            this.option16 = option16;
        }
        if ((n & 0x10000) == 0x0) {
            this.option17 = null;
        }
        else {
            this.option17 = option17;
        }
        if ((n & 0x20000) == 0x0) {
            this.option18 = null;
        }
        else {
            this.option18 = option18;
        }
        if ((n & 0x40000) == 0x0) {
            this.option19 = null;
        }
        else {
            this.option19 = option19;
        }
        if ((n & 0x80000) == 0x0) {
            this.option20 = null;
        }
        else {
            this.option20 = option20;
        }
        if ((n & 0x100000) == 0x0) {
            this.option21 = null;
        }
        else {
            this.option21 = option21;
        }
        if ((n & 0x200000) == 0x0) {
            this.option22 = null;
        }
        else {
            this.option22 = option22;
        }
        // Because label takes 0x400000, each later option sits at the bit matching its number
        // rather than one below it: option23 is bit 23 (0x800000), up to option28 at 0x10000000.
        if ((n & 0x400000) == 0x0) {
            this.label = null;
        }
        else {
            this.label = label;
        }
        if ((n & 0x800000) == 0x0) {
            this.option23 = null;
        }
        else {
            this.option23 = option23;
        }
        if ((n & 0x1000000) == 0x0) {
            this.option24 = null;
        }
        else {
            this.option24 = option24;
        }
        if ((n & 0x2000000) == 0x0) {
            this.option25 = null;
        }
        else {
            this.option25 = option25;
        }
        if ((n & 0x4000000) == 0x0) {
            this.option26 = null;
        }
        else {
            this.option26 = option26;
        }
        if ((n & 0x8000000) == 0x0) {
            this.option27 = null;
        }
        else {
            this.option27 = option27;
        }
        if ((n & 0x10000000) == 0x0) {
            this.option28 = null;
        }
        else {
            this.option28 = option28;
        }
    }

    // A set bit in n leaves the matching field null instead of its default.
    public LiveStreamConfig(final Boolean option4, final Integer option17, final Integer option20, final int n) {
        // Defaults used below: FALSE for option1, option2 and option5; TRUE for option3, option14,
        // option15, option27 and option28; 2 for option18.
        final Boolean falseValue = Boolean.FALSE;
        final Boolean trueValue = Boolean.TRUE;
        final Integer two = 2;
        // Example: n = 0 gives option1 FALSE, option3 TRUE and option18 2. n = 0x20004 turns
        // option3 and option18 to null and keeps the other defaults.
        this.option1 = (n & 0x1) != 0x0 ? null : falseValue;
        this.option2 = (n & 0x2) != 0x0 ? null : falseValue;
        this.option3 = (n & 0x4) != 0x0 ? null : trueValue;
        // option4 is copied as passed, and bit 0x8 has no effect here. Bits 0x10000 and 0x80000
        // can still null option17 and option20.
        this.option4 = option4;
        this.option5 = (n & 0x10) != 0x0 ? null : falseValue;
        // Fields with no default stay null whatever n holds, so their bits, such as 0x20 for
        // option6, are ignored here.
        this.option6 = null;
        this.option7 = null;
        this.option8 = null;
        this.option9 = null;
        this.option10 = null;
        this.option11 = null;
        this.option12 = null;
        this.option13 = null;
        this.option14 = (n & 0x2000) != 0x0 ? null : trueValue;
        this.option15 = (n & 0x4000) != 0x0 ? null : trueValue;
        this.option16 = null;
        this.option17 = (n & 0x10000) != 0x0 ? null : option17;
        this.option18 = (n & 0x20000) != 0x0 ? null : two;
        this.option19 = null;
        this.option20 = (n & 0x80000) != 0x0 ? null : option20;
        this.option21 = null;
        this.option22 = null;
        this.label = null;
        this.option23 = null;
        this.option24 = null;
        this.option25 = null;
        this.option26 = null;
        // option27 and option28 use the two highest bits, 0x8000000 and 0x10000000, and default to
        // TRUE like option3.
        this.option27 = (n & 0x8000000) != 0x0 ? null : trueValue;
        this.option28 = (n & 0x10000000) != 0x0 ? null : trueValue;
    }

    /**
     * Output goes through the companion serializer with Json.Default, so toString
     * tracks the serialized fields, not a field list.
     */
    @Override
    public String toString() {
        final Json format = Json.Default;
        return format.encodeToString(Companion.serializer(), this);
    }
}
