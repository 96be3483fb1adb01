package app.realtime

/** A deep link the app was opened with, as ChannelForwarder's kind 11 routes it: none, a web address, or an item's detail. */
sealed interface DeepLink

/** No link: the default screen. */
object EmptyLink : DeepLink

/** A link to a web address. */
data class UrlLink(val url: String) : DeepLink

/** A link to an item's detail, by its four route values. */
data class DetailLink(val first: String?, val second: String?, val third: String?, val fourth: String?) : DeepLink
