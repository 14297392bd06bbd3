/*
 * Encodes a ReportFile into an EncoderContext as two fields, filename and contents, using one
 * shared instance and two field descriptors.
 */
package unnamed;

import java.io.IOException;

public final class FileContentsSerializer implements ObjectEncoder {
   public static final FileContentsSerializer INSTANCE = new FileContentsSerializer();
   public static final FieldDescriptor FILENAME_KEY = FieldDescriptor.of("filename");
   public static final FieldDescriptor CONTENTS_KEY = FieldDescriptor.of("contents");

   @Override
   public final void encode(Object source, Object target) throws IOException {
      // Both casts throw ClassCastException when given other types.
      ReportFile fileEntry = (ReportFile)source;
      EncoderContext encoderContext = (EncoderContext)target;
      String filename = fileEntry.filename;
      encoderContext.add(FILENAME_KEY, filename);
      byte[] contents = fileEntry.contents;
      encoderContext.add(CONTENTS_KEY, contents);
   }
}
