// Stand-in: DataStore's internal State (its kinds: Data, ReadException, UnInitialized, Final) under the short names
// that the decompiled code uses; the real one is internal to datastore-core.
package x6

sealed class w0_2<T>

/** Data read from the store. */
class d_2<T>(@JvmField val b: T) : w0_2<T>()

/** A read that failed with [b]. */
class p0_2<T>(@JvmField val b: Throwable) : w0_2<T>()

/** Nothing read yet. */
class m0_2<T> : w0_2<T>()

/** The store is closed. */
class z0_2<T>(@JvmField val b: Throwable) : w0_2<T>()
