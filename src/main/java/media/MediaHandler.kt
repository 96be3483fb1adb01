package media

/** The players' media source maker (unnamed.DataSourceWrapper over the cached data sources). */
interface MediaHandler
