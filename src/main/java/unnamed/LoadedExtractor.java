package unnamed;

/**
 * An extractor made from an optional extension's class (ExtractorExtensionLoader.createExtractor
 * casts the new instance to it).
 */
public interface LoadedExtractor {
}
