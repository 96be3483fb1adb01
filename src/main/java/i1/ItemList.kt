package i1

/** The interactions still on, as SuspendBlock's kind 4 keeps them. */
typealias ItemList = ArrayList<Any?>
