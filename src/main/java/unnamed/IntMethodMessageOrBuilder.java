package unnamed;

/** Marks a generated message (or its builder) of the SelfArgIntMethodMessage / IntMethodMessage kind. */
public interface IntMethodMessageOrBuilder extends MessageLiteOrBuilder {
}
