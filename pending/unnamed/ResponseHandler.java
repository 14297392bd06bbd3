package unnamed;

public interface ResponseHandler {
   /**
    * Writes one packet's worth of data; failures surface as PacketException.
    */
   void write(int flags, PacketBuffer buffer) throws PacketException;

   void close();

   void attach(TimestampAdjuster timestampAdjuster, StreamOutput output, IdAllocator idAllocator);
}
