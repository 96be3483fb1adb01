package app.identity

/**
 * The selected chip of a lazy row of style chips (LambdaDispatcher kind 10 hands it to LazyItemContent kind 2, which
 * compares each chip with it): a style option.
 */
typealias FeedItemState = presets.StyleOption
