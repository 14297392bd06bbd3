package unnamed;

/** One "name=value" parameter of a header value such as a content type. */
public final class HeaderParam {
    public final String name;
    public final String value;

    public HeaderParam(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
