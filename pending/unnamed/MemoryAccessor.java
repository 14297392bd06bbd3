/*
 * Declares reference writes, compare-and-swap and list lookup on a target object at a raw offset,
 * and exposes two shared implementations as static constants.
 */
package unnamed;

import java.util.List;

public abstract class MemoryAccessor {
   public static final RepeatedListHelper UNSAFE_ACCESS = new RepeatedListHelper();
   public static final FallbackListHelper FALLBACK_ACCESS = new FallbackListHelper();

   public abstract void putReference(long offset, Object target);

   public abstract void compareAndSwapReference(long offset, Object target, Object source);

   public abstract List getObjectList(long offset, Object target);
}
