/*
 * Forwards ImageDecoder's header-decoded callback to DefaultImageDecoder.configureDecoder with the
 * stored owner, so decoder settings are chosen once the image info is known.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class HeaderDecodedListener implements android.graphics.ImageDecoder.OnHeaderDecodedListener {
   public final DefaultImageDecoder owner;

   public HeaderDecodedListener(DefaultImageDecoder owner) {
      this.owner = owner;
   }

   @Override
   public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
      DefaultImageDecoder.configureDecoder(this.owner, decoder, info);
   }
}
