/*
 * Describes the minutes field for one padding style: ZERO passes 2 as the second argument and
 * SPACE passes 2 as the third. Equality and hashing use only the style.
 */
package unnamed;

import kotlinx.datetime.format.Padding;

public final class WhitespaceSpan extends FieldDirective {

    public final Padding style;

    public WhitespaceSpan(Padding style) {
        super(TimeFieldSpecs.MINUTES, style == Padding.ZERO ? 2 : 1, style == Padding.SPACE ? Integer.valueOf(2) : null);
        this.style = style;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof WhitespaceSpan) && this.style == ((WhitespaceSpan) obj).style;
    }

    @Override
    public final int hashCode() {
        return this.style.hashCode();
    }

}
