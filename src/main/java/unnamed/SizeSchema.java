package unnamed;

/** The schema a message computes its encoded size against (see ProtoMessage8.computeSize). */
public interface SizeSchema {
}
