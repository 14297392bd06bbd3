package unnamed;

/**
 * One of the roles MultiAdapter and WrapperHolder declare. No caller reaches either through this
 * type and neither class shows a member for it, so it declares none.
 */
public interface ByteStreamSink {
}
