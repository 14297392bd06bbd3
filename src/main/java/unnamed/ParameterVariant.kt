package unnamed

/**
 * The variant a KeySizeParameters is built with; KeySizeParametersBuilder refuses to build without
 * one. The code reads no member of it.
 */
class ParameterVariant
