/*
 * Handles an activity result for the picker delegate. On success it finds the pending image URI
 * and asks the Android media scanner to index that file's path; on any other result it finishes
 * the delegate with null. The URI is taken from the delegate's pendingUri, or from the value saved
 * in the picker's shared preferences when that field is null. The two modes differ only in the
 * number given to ScanResultHandler, which receives the scan outcome through
 * ScanCompletedListener.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ImagePickerScanTask implements Runnable {
  public final int mode;
  public final PickerDelegate picker;

  public final int resultCode;

  public ImagePickerScanTask(
      final PickerDelegate picker,
      final int resultCode,
      final int mode
  ) {
    this.mode = mode;
    this.picker = picker;
    this.resultCode = resultCode;
  }

  @Override
  public void run() {
    final int index = this.mode;
    final int resultCode = this.resultCode;
    final PickerDelegate delegate = this.picker;
    final String fallbackPath = "";
    switch (index) {

      case 0:
        // -1 is Activity.RESULT_OK. Any other code, such as RESULT_CANCELED (0), ends the request
        // with a null result.
        if (resultCode == -1) {
          final Uri pendingUri = delegate.pendingUri;
          final ActivityWrapper activityWrapper = delegate.wrapper;
          Uri uri;
          // If pendingUri is null, the URI is recovered from shared preferences, so the pending
          // image can still be found after the delegate's field has been cleared.
          if (pendingUri == null) {
            final SharedPreferences sharedPrefs =
                delegate.cache.context.getSharedPreferences(
                    "flutter_image_picker_shared_preference", 0);
            uri = Uri.parse(sharedPrefs.getString(
                "flutter_image_picker_pending_image_uri", ""));
          } else {
            uri = pendingUri;
          }
          final ScanResultHandler scanner = new ScanResultHandler(delegate, 0);
          final String path = uri != null ? uri.getPath() : fallbackPath;
          // The scan runs asynchronously. Its completion callback, not this method, carries the
          // outcome on to ScanResultHandler.
          MediaScannerConnection.scanFile(
              (Activity) activityWrapper.target,
              new String[] { path }, null,
              new ScanCompletedListener(scanner));
        } else {
          delegate.finish(null);
        }
        break;

      default:
        if (resultCode == -1) {
          final Uri pendingUri = delegate.pendingUri;
          final ActivityWrapper activityWrapper = delegate.wrapper;
          final Uri uri;
          if (pendingUri == null) {
            final SharedPreferences sharedPrefs =
                delegate.cache.context.getSharedPreferences(
                    "flutter_image_picker_shared_preference", 0);
            uri = Uri.parse(sharedPrefs.getString(
                "flutter_image_picker_pending_image_uri", ""));
          } else {
            uri = pendingUri;
          }
          // Same flow as mode 0, except that the handler is built with mode 1.
          final ScanResultHandler scanner = new ScanResultHandler(delegate, 1);
          final String path = uri != null ? uri.getPath() : fallbackPath;
          MediaScannerConnection.scanFile(
              (Activity) activityWrapper.target,
              new String[] { path }, null,
              new ScanCompletedListener(scanner));
        } else {
          delegate.finish(null);
        }
        break;

    }
  }
}
