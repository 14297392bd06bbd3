package unnamed;

public abstract class SemaphoreConstants {
   public static final SemaphoreState BROKEN = new SemaphoreState("BROKEN", 2);
   public static final SemaphoreState CANCELLED = new SemaphoreState("CANCELLED", 2);
   /**
    * 100 spin cycles and a segment size of 16 apply unless the named system properties override
    * them.
    */
   public static final int MAX_SPIN_CYCLES = SystemProperties.systemProp(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
   public static final SemaphoreState PERMIT = new SemaphoreState("PERMIT", 2);
   public static final int SEGMENT_SIZE = SystemProperties.systemProp(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
   public static final SemaphoreState TAKEN = new SemaphoreState("TAKEN", 2);
}
