package unnamed;

/** Builds an error message naming a class: the message, a space, then the class name. */
public final class ClassMessages {
    private ClassMessages() {
    }

    public static String withClass(Class<?> type, String message) {
        return message + " " + type.getName();
    }
}
