package unnamed;

/** Container-parsing checks: a failed check means the media data is malformed. */
public final class ContainerInputChecks {
    private ContainerInputChecks() {
    }

    /** Throws a malformed-content ParserException carrying message unless expression holds. */
    public static void a(String message, boolean expression) throws ParserException {
        if (!expression) {
            throw ParserException.createForMalformed(message, null);
        }
    }
}
