package app.media

import androidx.fragment.app.FragmentActivity

/** Where an image comes from: ProfileScreen's kinds 1 and 2 read a remote one's name and address. */
sealed interface ImageSource

/** An image at [url], named [name] when it has one. */
class RemoteImageSource(val url: String, val name: String?) : ImageSource

/** What an action dialog does with the activity it is shown over (ProfileScreen's kind 8). */
fun interface ActivityAction {
    fun perform(activity: FragmentActivity)
}
