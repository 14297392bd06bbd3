/*
 * Builder over an IntMethodMessage that adds no members of its own and passes the message straight
 * to MessageBuilderBase.
 */
package unnamed;

public final class ValueContainerImpl extends MessageBuilderBase implements ValueContainerOrBuilder {
    public ValueContainerImpl(IntMethodMessage message) {
        super(message);
    }
}
