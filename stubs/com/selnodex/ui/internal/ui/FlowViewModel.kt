// Stand-in for the paywall SDK's flow view model (com.selnodex.ui.internal.ui), which no registry serves: it keeps
// the messages its screens dispatch, in order.
package com.selnodex.ui.internal.ui

import com.selnodex.ui.internal.store.Message

open class FlowViewModel {
    val messages: MutableList<Message> = ArrayList()

    fun dispatch(message: Message) {
        synchronized(messages) { messages.add(message) }
    }

    companion object {
        @JvmStatic fun a(viewModel: FlowViewModel, message: Message) = viewModel.dispatch(message)
    }
}
