package unnamed;

/**
 * Adds no members of its own to FunctionBase.
 */
public interface MeetingEventListener extends FunctionBase {
}
