/*
 * Joins ContextProvider and SourceHolder into one type without adding members, so one object can
 * be passed wherever both are needed.
 */
package unnamed;

public interface CombinedContract extends
        ContextProvider,
        SourceHolder
{
}
