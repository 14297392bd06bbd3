/*
 * Getter-only contract for a scanned code's result: its text and raw bytes, format, rotation and
 * geometry (bounds, corner points, dimensions), plus linked objects. It declares no setters.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

public interface BarcodeResult {
    KeyedValue getPoints();

    QualityZone getQualityZone();

    Rect getBounds();

    String getText();

    int getFormat();

    Url getUrl();

    AudioRecorder getRecorder();

    int getRotation();

    Dimensions getDimensions();

    FieldSource getNormalized();

    String getRawText();

    byte[] getRawBytes();

    Point[] getCornerPoints();

    Location getLocation();

    BarcodeGeoPoint getMeta();

    SourceManager getSource();
}
