package cache

/** The ads builder's cache of picked media: the media file store (Koin hands ListUtils that one). */
typealias CacheManager = app.media2.MediaFileStore
