/*
 * Adds no members; it forwards an IntMethodMessage to MessageBuilderBase and implements
 * MessageAccessor.
 */
package unnamed;

public final class ExtensionRegistryImpl extends MessageBuilderBase implements MessageAccessor {
    public ExtensionRegistryImpl(IntMethodMessage messageLite) {
        super(messageLite);
    }
}
