package app.navigation2

import app.analytics.events.ProfileLink

/** The host of the profile screen, which opens a linked profile ([replace]: in place of the current one). */
interface ProfileHost {
    fun openProfile(link: ProfileLink, replace: Boolean)
}
