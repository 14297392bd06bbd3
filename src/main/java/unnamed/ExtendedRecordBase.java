/*
 * Declares no members of its own, so everything comes from BaseEventRecord.
 */
package unnamed;

public abstract class ExtendedRecordBase extends BaseEventRecord {
}
