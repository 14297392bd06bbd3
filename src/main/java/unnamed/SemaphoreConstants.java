/*
 * Shared values for a coroutine semaphore: four named marker Symbols, and two integers that
 * SystemProperties.systemProp reads from kotlinx.coroutines system properties.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public abstract class SemaphoreConstants {
   public static final Symbol BROKEN = new Symbol("BROKEN");
   public static final Symbol CANCELLED = new Symbol("CANCELLED");
   public static final int MAX_SPIN_CYCLES = SystemProperties.systemProp(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
   public static final Symbol PERMIT = new Symbol("PERMIT");
   public static final int SEGMENT_SIZE = SystemProperties.systemProp(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
   public static final Symbol TAKEN = new Symbol("TAKEN");
}
