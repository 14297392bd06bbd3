package unnamed;

/** A handle to a named resource, as ResourceLookup hands it out; one handle per name. */
public final class ResourceHandle {
    public final String name;

    public ResourceHandle(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "ResourceHandle(" + name + ")";
    }
}
