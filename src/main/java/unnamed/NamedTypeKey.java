/*
 * A key made of a name and a KeyType, where the type is always KeyType.DEFAULT. Equality and
 * hashing use both parts, so two keys match exactly when their names are equal.
 */
package unnamed;

public final class NamedTypeKey {
    public final KeyType type;
    public final String name;

    public NamedTypeKey(String name) {
        KeyType defaultType = KeyType.DEFAULT;
        this.type = defaultType;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof NamedTypeKey)) {
            return false;
        }
        NamedTypeKey other = (NamedTypeKey) obj;
        return this.type.equals(other.type) && this.name.equals(other.name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() ^ this.type.hashCode();
    }
}
