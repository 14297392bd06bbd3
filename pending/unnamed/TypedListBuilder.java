/*
 * Appends finished key-value and typed-value entries to the wrapped TypedListMessage. Each call
 * runs ensureMutable first, so the message can be written before it changes.
 */
package unnamed;

public final class TypedListBuilder extends MessageBuilder {
    public TypedListBuilder(BaseMessage v1) {
        super(v1);
    }

    public final void addKeyValue(KeyValueBuilder builder) {
        this.ensureMutable();
        TypedListMessage.addKeyValue(((TypedListMessage)this.instance), ((KeyValue)builder.build()));
    }

    public final void addTypedValue(TypedValueBuilder builder) {
        this.ensureMutable();
        TypedListMessage.addTypedValue(((TypedListMessage)this.instance), ((TypedValue)builder.build()));
    }
}
