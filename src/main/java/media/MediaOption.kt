package media

/** A kind of media to pick, under the name ProcessingSwitchLambda's kind 11 hands the chosen one on by. */
typealias MediaOption = app.analytics.events.MediaType
