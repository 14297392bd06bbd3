/*
 * Callback that is handed a ResultValue through onResult.
 */
package unnamed;

public interface ResultListener {
  void onResult(ResultValue value);
}
