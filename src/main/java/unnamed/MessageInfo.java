package unnamed;

/**
 * What a message's schema is built from: the message's default instance plus the description of
 * its fields that the message class supplies.
 */
public interface MessageInfo {
    Object getDefaultInstance();
}
