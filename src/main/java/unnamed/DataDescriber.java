package unnamed;

/** Renders a DataRequest for log lines. */
public final class DataDescriber {
    private DataDescriber() {
    }

    /** The request's class name and text, "null" for none. */
    public static String describe(DataRequest request) {
        return request == null ? "null" : request.getClass().getSimpleName() + "(" + request + ")";
    }
}
