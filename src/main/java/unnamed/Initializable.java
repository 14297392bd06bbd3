package unnamed;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/**
 * The WebView provider factory the app's webkit support reaches the WebView APK through (androidx
 * webkit's WebViewProviderFactory): the statics, the converter between framework and support objects,
 * and the names of the features the installed WebView supports.
 */
public interface Initializable {

    StaticsBoundaryInterface getStatics();

    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();

    String[] getSupportedNames();
}
