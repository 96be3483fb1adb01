package app.chat.message

/** The screen that an empty deep link opens. */
object DefaultDestination

/** The start screen, which a navigator opens when asked to go back to the start. */
object StartDestination

/** A web address to open. */
data class LinkDestination(val url: String)

/** An item's detail, by its route values in the order the route takes them. */
data class DetailDestination(val first: String?, val second: String?, val fourth: String?, val third: String?)
