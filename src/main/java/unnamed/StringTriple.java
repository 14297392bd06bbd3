/*
 * Value object for three strings, with equals and a hashCode that combines them.
 */
package unnamed;

public final class StringTriple {
    public final String first;
    public final String second;
    public final String third;

    public StringTriple(String str, String str2, String str3) {
        this.first = str;
        this.second = str2;
        this.third = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || StringTriple.class != obj.getClass()) {
            return false;
        }
        StringTriple stringTriple = (StringTriple) obj;
        return MediaUtil.areEqual(this.first, stringTriple.first) && MediaUtil.areEqual(this.second, stringTriple.second) && MediaUtil.areEqual(this.third, stringTriple.third);
    }

    @Override
    public final int hashCode() {
        // Combines the fields 31-based, with a null second or third adding zero. For example,
        // first "a" (97) with the other two null gives (97*31+0)*31+0 = 93217.
        int i;
        int hashCode = this.first.hashCode() * 31;
        String b = this.second;
        if (b != null) {
            i = b.hashCode();
        } else {
            i = 0;
        }
        int i2 = (hashCode + i) * 31;
        String c = this.third;
        return i2 + (c != null ? c.hashCode() : 0);
    }
}
