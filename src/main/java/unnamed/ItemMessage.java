package unnamed;

/** The element message type of a repeated field of ScheduleMessage. */
public abstract class ItemMessage extends ProxyHost {
}
