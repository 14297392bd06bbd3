/*
 * Declares sending an event, either plainly or with a string tag.
 */
package unnamed;

public interface MessageDispatcher {
    void send(Object event);

    void sendTagged(Object event, String tag);
}
