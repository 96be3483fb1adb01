package subscription

/** The value as written into analytics properties: its string form. */
fun Any?.stringValue(): String = toString()
