package unnamed;

import kotlin.jvm.functions.Function2;

/** Builds the cover image of a media file from its size and cover key: a Kotlin (Resolution, String) -> CoverImage function. */
public interface CoverImageFactory extends Function2<Resolution, String, CoverImage> {
}
