package unnamed;

public final class ExtensionRegistryImpl extends MessageBuilder implements MessageAccessor {
    public ExtensionRegistryImpl(GeneratedMessage2 messageLite) {
        super(messageLite);
    }
}
