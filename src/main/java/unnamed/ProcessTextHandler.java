package unnamed;

import io.flutter.plugin.common.MethodChannel;
import java.util.Map;

/**
 * Serves the "flutter/processtext" channel: lists the text-processing actions the device offers
 * (id to label) and runs one of them on a text, answering through result.
 */
public interface ProcessTextHandler {
    Map queryTextActions();

    void processTextAction(String id, String text, boolean readOnly, MethodChannel.Result result);
}
