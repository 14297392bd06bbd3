/*
 * Holds a section type, the bytes read for it and a completeness flag; the array is stored as
 * passed.
 */
package unnamed;

public final class ParsedPayload {
   public final FileSectionType descriptor;
   public final byte[] data;
   public final boolean complete;

   public ParsedPayload(FileSectionType descriptor, byte[] data, boolean complete) {
      this.descriptor = descriptor;
      this.data = data;
      this.complete = complete;
   }
}
