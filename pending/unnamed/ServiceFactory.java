/*
 * Supplies a new object on each get call, chosen by kind. Kinds 0, 1 and 2 all create an instance
 * of the class stored in arg, built from the source. Any other kind builds a ServiceInstance from
 * the source and from the delegate of a VideoStreamer stored in arg.
 */
package unnamed;

public final class ServiceFactory implements Supplier {
   public final int kind;
   public final Object arg;
   public final DataSourceFactory source;

   /**
    * The source is accepted as a TaskQueue but stored and used as a DataSourceFactory.
    */
   public ServiceFactory(Object arg, TaskQueue source, int kind) {
      this.kind = kind;
      this.arg = arg;
      this.source = source;
   }

   public final Object get() {
      int kind = this.kind;
      DataSourceFactory source = this.source;
      Object arg = this.arg;
      switch(kind) {
         case 0:
            return DefaultMediaSourceFactory.newInstance((Class)arg, source);
         case 1:
            return DefaultMediaSourceFactory.newInstance((Class)arg, source);
         case 2:
            return DefaultMediaSourceFactory.newInstance((Class)arg, source);
         default:
            VideoStreamer streamer = (VideoStreamer)arg;
            return new ServiceInstance(source, (ServiceConfig)streamer.delegate);
      }
   }
}
