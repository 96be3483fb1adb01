package app.navigation

/** A screen that opens destinations through the activity's router (BaseFragment.navigator()). */
interface NavigatingScreen {
    fun navigator(): ChatRouter
}
