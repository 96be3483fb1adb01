package app.deeplink

/** MainActivity's navigation-setup flag under the name that its setup task reads it by. */
typealias OneShotCallback = GraphInitializer
