package app.valbeza.screens

/** The callback that takes a navigation destination (ChannelForwarder's kind 11 hands it the deep link's). */
typealias NavigationHandler = (Any) -> Unit
