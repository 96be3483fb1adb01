package media

/** The players' media, prepared through [mediaHandler]. */
class MediaOptimizer(val mediaHandler: MediaHandler)
