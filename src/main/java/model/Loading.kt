package model

import app.analytics.events.LoadResult

/** A load that has not given its rows or its error yet. */
object Loading : LoadResult()
