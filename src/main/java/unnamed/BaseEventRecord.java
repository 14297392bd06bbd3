/*
 * Declares an abstract event-record base type that adds no members.
 */
package unnamed;

public abstract class BaseEventRecord extends ExceptionFactory {}
