package unnamed;

/** Builder of ScheduleMessage. */
public final class ScheduleMessageBuilder extends ProxyBase {
    public ScheduleMessageBuilder(ScheduleMessage defaultInstance) {
        super(defaultInstance);
    }
}
