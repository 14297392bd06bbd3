package unnamed;

public final class ExtensionRegistryImpl extends MessageBuilderBase implements MessageAccessor {
    public ExtensionRegistryImpl(GeneratedMessage2 messageLite) {
        super(messageLite);
    }
}
