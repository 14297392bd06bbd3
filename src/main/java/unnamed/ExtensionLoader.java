package unnamed;

import java.lang.reflect.Constructor;

/**
 * Finds the constructor of an optional extension's extractor class. ExtractorExtensionLoader calls
 * it once: a ClassNotFoundException means the extension is not in the app, and it stops asking.
 */
public interface ExtensionLoader {
    Constructor<?> getConstructor() throws ClassNotFoundException, NoSuchMethodException;
}
