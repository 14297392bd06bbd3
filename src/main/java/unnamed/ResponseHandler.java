package unnamed;

public interface ResponseHandler {
   /**
    * Writes one packet's worth of data; failures surface as ParserException.
    */
   void write(int flags, PacketBuffer buffer) throws ParserException;

   void close();

   void attach(TimestampAdjuster timestampAdjuster, ExtractorOutput output, SectionInit idAllocator);
}
