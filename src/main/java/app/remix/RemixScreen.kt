package app.remix

import app.navigation.NavigatingScreen
import app.navigation.ChatRouter

/**
 * The remix screen as SwitchingFunction1's kind 23 calls it: a style tapped opens the chat with its template and the
 * chosen person. This version names it there but doesn't hold it.
 */
abstract class RemixScreen : NavigatingScreen {
    abstract override fun navigator(): ChatRouter
}
