package app.ui.compose

import app.feed.FeedDestination
import app.navigation.ChatRouter
import app.navigation2.AppNavigator

/** A graph destination opened by its route, as ActionRouter's references call it on the navigator (an AppNavigator). */
internal fun ChatRouter.navigateTo(destination: FeedDestination) = (this as AppNavigator).navigate(destination.route)

/** The main screen, as ActionRouter kind 27 calls it on the navigator. */
internal fun ChatRouter.navigateToMain() = (this as AppNavigator).navigateToMain()
