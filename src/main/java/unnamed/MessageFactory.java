package unnamed;

/** Finds the message info for a message class, and tells whether it has one. */
public interface MessageFactory {
    RawMessageInfo findFactory(Class c);

    boolean hasFactory(Class c);
}
