package app.interop

import androidx.fragment.app.FragmentActivity

/** The help desk: opens a support conversation, and keeps the app's attributes it shows agents. */
interface SupportLauncher {
    /** False when support is off and nothing opens. */
    fun showConversation(activity: FragmentActivity, customMetadata: Map<String, Any>, tags: List<String>): Boolean

    fun updateAppAttributes2(attributes: Map<String, Any>)
}
