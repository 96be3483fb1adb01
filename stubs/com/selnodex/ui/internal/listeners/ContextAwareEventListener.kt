// Stand-in for the paywall SDK's context-aware event listener (com.selnodex.ui.internal.listeners), which no registry
// serves: the app's flow event listener, called with the context that shows the flow.
package com.selnodex.ui.internal.listeners

import android.content.Context
import com.selnodex.ui.internal.ui.ContextAwareEventHandler
import com.selnodex.ui.listeners.SelnodexFlowEventListener

class ContextAwareEventListener(
    val eventListener: SelnodexFlowEventListener,
    val contextAwareEventHandler: ContextAwareEventHandler,
) {
    val context: Context get() = contextAwareEventHandler.context

    /** True when the app's listener consumed the back press. */
    fun onBackPressed(context: Context): Boolean = eventListener.onBackPressed(context)
}
