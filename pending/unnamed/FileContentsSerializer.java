package unnamed;

import java.io.IOException;

public final class FileContentsSerializer implements ObjectEncoder {
   public static final FileContentsSerializer INSTANCE = new FileContentsSerializer();
   public static final xc4 FILENAME_KEY = xc4.c("filename");
   public static final xc4 CONTENTS_KEY = xc4.c("contents");

   @Override
   public final void encode(Object source, Object target) throws IOException {
      ee2 fileEntry = (ee2)source;
      pj7 encoderContext = (pj7)target;
      String filename = ((et0)fileEntry).a;
      encoderContext.a(FILENAME_KEY, filename);
      byte[] contents = ((et0)fileEntry).b;
      encoderContext.a(CONTENTS_KEY, contents);
   }
}
