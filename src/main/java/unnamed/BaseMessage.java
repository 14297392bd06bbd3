/*
 * Abstract base that adds nothing to LiteGeneratedMessage.
 */
package unnamed;

public abstract class BaseMessage extends LiteGeneratedMessage {
}
