package locals

/** Where a composition local's value comes from: the value it provides to the content below. */
class LocalSource(@JvmField val value: Any?)
