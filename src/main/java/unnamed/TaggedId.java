/*
 * Pairs a required number with an optional tag for kotlinx.serialization. It prints as the number
 * alone, or as number#tag when the tag is non-empty.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class TaggedId {

    public static final TaggedIdCompanion Companion = new TaggedIdCompanion();

    public final int number;

    public final String tag;

    public TaggedId(final int mask, final int number, final String tag) {
        // Bit 0 (number) is required; if it is missing, the helper reports it against the
        // descriptor, and throw null stops construction should that helper return.
        if (0x00000001 != (mask & 0b01)) {
            DescriptorUtils.throwMissingFields(mask, 0x00000001, BirdDataMomentsRequestTagParamSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.number = number;
        // Bit 1 marks the tag as present; when it is clear, the tag stays null even if a value was
        // passed.
        if ((mask & 0b10) == 0) {
            this.tag = null;
        } else {
            this.tag = tag;
        }
    }

    @Override
    public final String toString() {
        final String tag = this.tag;
        // For example, 7 with tag "a" gives "7#a", while 7 with a null or empty tag gives "7".
        return null == tag || 0 == tag.length() ? String.valueOf(number) : number + "#" + tag;
    }

    public TaggedId(final int number, final String tag) {
        this.number = number;
        this.tag = tag;
    }
}
