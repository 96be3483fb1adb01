package app.feed

/** What the community screen shows before the experiment and the properties are known: the one default page. */
object FeedDefaults {
    val initialPages = CommunityUiState.DEFAULT
}
