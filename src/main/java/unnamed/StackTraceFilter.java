/*
 * Takes a stack trace array and returns the array to use in its place.
 */
package unnamed;

/**
 * 过滤堆栈信息
 */
public interface StackTraceFilter {
    StackTraceElement[] filter(final StackTraceElement[] array);
}
