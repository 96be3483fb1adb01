// Stand-in for the paywall SDK's flow event plumbing (com.selnodex.ui.internal.ui), which no registry serves: what the
// app passes the flow (its event listener), the context its events are told in, and a system-back action as the
// message the flow's store takes.
package com.selnodex.ui.internal.ui

import android.content.Context
import com.selnodex.ui.SelnodexUI
import com.selnodex.ui.internal.store.Message
import com.selnodex.ui.listeners.SelnodexFlowEventListener

class UserArgs(val eventListener: SelnodexFlowEventListener)

class ContextAwareEventHandler(val context: Context)

/** A system-back action of a screen or navigator, as the message for the navigator it was pressed in. */
fun SelnodexUI.Action.backActionToMessage(navId: String): Message = Message.BackAction(this, navId)
