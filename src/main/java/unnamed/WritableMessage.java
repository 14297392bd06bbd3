package unnamed;

/** A message that a CodedWriter can write as a group. */
public interface WritableMessage {
}
