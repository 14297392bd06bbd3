package unnamed;

/** Base of the event-record types (BaseEventRecord, ExtendedRecordBase). */
public abstract class ExceptionFactory {
}
