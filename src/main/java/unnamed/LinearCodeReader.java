package unnamed;

import com.google.zxing.oned.UPCEANReader;

/**
 * The app's name for ZXing's UPC/EAN one-dimensional barcode reader base.
 */
public abstract class LinearCodeReader extends UPCEANReader {
}
