package unnamed;

public abstract class BaseMessage extends GeneratedMessageBase2 {
}
