package unnamed;

/** A schema that also writes a message's fields through the given writer (WrapperHolder.writeMessage). */
public interface SerializationContext extends SizeSchema {
    void writeTo(Object message, WrapperHolder writer);
}
