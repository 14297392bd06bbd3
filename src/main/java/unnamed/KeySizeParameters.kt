package unnamed

/**
 * AES key parameters: the key size in bytes (16 or 32, checked by KeySizeParametersBuilder) and
 * the variant they were built with. KeySizeParametersBuilder.build makes them once both are set.
 */
class KeySizeParameters(@JvmField val keySize: Int, @JvmField val variant: ParameterVariant)
