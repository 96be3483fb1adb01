package app.feed

/** The community screen's view model under the name CommunityFragment gives it: the feed's (its state is CommunityUiState). */
typealias CommunityViewModel = FeedViewModel
