package unnamed;

/** The schema a message computes its encoded size against (see NanoMessage.computeSize). */
public interface SizeSchema {
}
