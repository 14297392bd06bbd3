/*
 * Keys a config source by its id; equality and hashing use only source.id, so two sources sharing
 * an id form the same key.
 */
package unnamed;

public final class SourceKey extends ConfigKey {

    public final ConfigSource source;

    public SourceKey(ConfigSource source) {
        // source must be non-null, because its id is read here.
        super(ConfigScope.SOURCE, source.id, "");
        this.source = source;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SourceKey)) {
            return false;
        } else {
            // Superclass state is ignored; only ids are compared.
            return this.source.id.equals(((SourceKey) o).source.id);
        }
    }

    @Override
    public int hashCode() {
        return this.source.id.hashCode();
    }
}
