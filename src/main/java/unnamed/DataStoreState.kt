package unnamed

/**
 * State of a data store's cached value; [a] is the version of the data it was read at.
 * Subtypes: DataStoreData (data), DataStoreReadException (read failed), DataStoreFinal (final, store closed), DataStoreUninitialized (not read yet),
 * DataStoreVersionOnly (data handed on by version only).
 */
abstract class DataStoreState<T>(@JvmField val a: Int)
