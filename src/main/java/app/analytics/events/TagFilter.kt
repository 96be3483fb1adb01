package app.analytics.events

/** The tags that a dashboard feed shows; an empty set keeps every item. Each filter has its own cached feed. */
data class TagFilter(val tags: Set<String>)
