/*
 * Opens Helpshift support chats and sends app attributes for SupportLauncher callers.
 * showConversation builds a configuration that asks the chat to start on load with the given
 * metadata and tags. It queues that configuration on tr.a_2.x only when both the manager's
 * isInitialized and tr.a_2.b() hold. Attribute updates copy the map before queuing it with the
 * runtime, and updateMetadata and setMetadata just forward to updateAppAttributes2.
 */
package app.account

import androidx.fragment.app.FragmentActivity
import helpshift.HelpshiftManager
import app.interop.SupportLauncher
import java.util.ArrayList
import java.util.HashMap

class HelpshiftConversationLauncher(
    val helpShiftManager: HelpshiftManager
) : SupportLauncher {

    override fun showConversation(
        activity: FragmentActivity,
        customMetadata: Map<String, Any>,
        tags: List<String>
    ): Boolean {
        // The value is cast to Boolean; this is the only path that returns false.
        if (!(helpShiftManager.isInitialized.value as Boolean)) {
            return false
        }

        val configuration = HashMap<String, Any?>()
        configuration["initiateChatOnLoad"] = java.lang.Boolean.TRUE
        configuration["customMetadata"] = customMetadata
        configuration["tags"] = tags

        // If this check fails, nothing is queued; the method returns true either way.
        if (tr.a_2.b()) {
            hs.a_2.a("api")
            x7.c_2.j(
                "Helpshift",
                "showConversation is called with config: $configuration \n Is proactive? false",
                null
            )
            val inAppRuntime = tr.a_2.x
            val domainsProvider = inAppRuntime.f
            domainsProvider.v()
            inAppRuntime.q.j(gn.q_2(17, configuration, activity))
        }

        return true
    }

    override fun updateAppAttributes2(attributes: Map<String, Any>) {
        val runtime = tr.a_2.x
        if (!tr.a_2.b()) {
            return
        }

        val attributesCopy = HashMap<String, Any?>()
        // When sm.b_2.n(attributes) is true, the copy is skipped and an empty map is logged and
        // queued.
        if (!sm.b_2.n(attributes)) {
            val rawAttributesCopy = HashMap<String, Any?>()
            if (attributes != null) {
                try {
                    for ((key, value) in attributes) {
                        // Map and List values get a shallow copy, so their nested contents stay
                        // shared with the caller.
                        when (value) {
                            is Map<*, *> -> rawAttributesCopy[key] = HashMap(value)
                            is List<*> -> rawAttributesCopy[key] = ArrayList(value)
                            else -> rawAttributesCopy[key] = value
                        }
                    }
                } catch (exception: Exception) {
                    // Entries copied before the failure are kept and still sent.
                    x7.c_2.l("Utils", "Error in copying map", exception)
                }
            }
            attributesCopy.putAll(rawAttributesCopy)
        }

        x7.c_2.j("Helpshift", "updateAppAttributes() is called with $attributesCopy", null)
        runtime.q.k(i0.k_2(15, runtime, attributesCopy))
    }

    /** The attributes update as the settings and dashboard screens call it. */
    fun updateMetadata(attributes: Map<String, Any>) = updateAppAttributes2(attributes)

    fun setMetadata(attributes: Map<String, Any>) = updateAppAttributes2(attributes)
}
