/*
 * Turns a barcode detection into a nested map event and sends it through the session's event
 * sender. emit receives the barcode list, the image bytes, the width and the height as untyped
 * arguments and casts each one. It builds a map whose name is "barcode", with the barcodes under
 * "data" and an "image" map of bytes, width and height, and it returns Unit.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

public final class BarcodeRequestBuilder implements FlowEmitter {
   public final BarcodeSession account;

   public BarcodeRequestBuilder(BarcodeSession account) {
      super();
      this.account = account;
   }

   // Sends the detected barcodes together with the image they were found in.
   @Override
   public final Object emit(Object o, Object o1, Object o2, Serializable serializable) {
      List barcodes = (List) o;
      byte[] data = (byte[]) o1;
      Integer width = (Integer) o2;
      Integer height = (Integer) serializable;
      EventSender sender = account.eventSender;
      Pair namePair = new Pair("name", "barcode");
      Pair dataPair = new Pair("data", barcodes);
      Pair bytesPair = new Pair("bytes", data);
      // A null width is passed on as a null entry. Otherwise both dimensions are sent as doubles,
      // so a width of 640 becomes 640.0.
      Double widthValue = width != null ? Double.valueOf(width.intValue()) : null;
      Pair[] entries = new Pair[3];
      entries[0] = namePair;
      entries[1] = dataPair;
      // The image fields go in their own three-entry map, which becomes the third top-level entry
      // under the "image" key.
      Pair[] imageEntries = new Pair[3];
      imageEntries[0] = bytesPair;
      imageEntries[1] = new Pair("width", widthValue);
      Double heightValue = (double) height.intValue();
      imageEntries[2] = new Pair("height", heightValue);
      Map image = MapUtils.mapOf(imageEntries);
      entries[2] = new Pair("image", image);
      sender.send(MapUtils.mapOf(entries));
      return Unit.INSTANCE;
   }
}
