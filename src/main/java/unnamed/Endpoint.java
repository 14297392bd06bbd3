package unnamed;

/**
 * A firmware version as UpdateStateUtils parses it: the text it came from, its number (segments
 * joined as acc * 1000 + segment, or the first four digits), and the text shown for it. Versions
 * compare by number.
 */
public final class Endpoint {
    public final String raw;
    public final int version;
    public final String name;

    public Endpoint(String raw, int version, String name) {
        this.raw = raw;
        this.version = version;
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Endpoint)) {
            return false;
        }
        Endpoint other = (Endpoint) obj;
        return this.version == other.version && java.util.Objects.equals(this.raw, other.raw)
                && java.util.Objects.equals(this.name, other.name);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.raw, this.version, this.name);
    }

    @Override
    public String toString() {
        return "Version(raw=" + this.raw + ", number=" + this.version + ", name=" + this.name + ")";
    }
}
