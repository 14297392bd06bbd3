/*
 * SchemaFactory that delegates to the first entry in factories, in array order, that supports a
 * class; isSupported is true if any entry does. factories must be set before use, or the loops
 * throw NullPointerException.
 */
package unnamed;

public final class CompositeSchemaFactory implements SchemaFactory {
    public SchemaFactory[] factories;

    @Override
    public final MessageInfo createMessageInfo(Class cls) {
        for (SchemaFactory schemaFactory : this.factories) {
            if (schemaFactory.isSupported(cls)) {
                return schemaFactory.createMessageInfo(cls);
            }
        }
        // Reached only when no factory accepts cls. The failure message includes the class name,
        // and null is returned only if Assertions.fail returns.
        Assertions.fail("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }

    @Override
    public final boolean isSupported(Class cls) {
        for (SchemaFactory schemaFactory : this.factories) {
            if (schemaFactory.isSupported(cls)) {
                return true;
            }
        }
        return false;
    }
}
