package app.analytics.events

/** The viewer's media kinds (main media, reel, each additional result) under the name the reel builder keys them by. */
typealias MediaEvent = ViewerType
