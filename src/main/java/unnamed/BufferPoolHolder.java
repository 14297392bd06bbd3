/*
 * Subclass of PoolBase that forwards its allocator and exposes one shared static BufferPool.
 */
package unnamed;

public final class BufferPoolHolder extends PoolBase {

   public static final BufferPool pool = new BufferPool(8);

   public BufferPoolHolder(BufferAllocator allocator) {
      super(allocator);
   }
}
