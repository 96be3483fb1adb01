/*
 * Flow collector that turns each emitted Float into a ValueChanged message carrying the held
 * binding and screen, then hands that message to dispatch.
 */
package com.selnodex.ui.internal.ui

import com.selnodex.ui.internal.store.Message
import com.selnodex.ui.internal.utils.TwoWayBinding
import kotlinx.coroutines.flow.FlowCollector

private class ScrollValueEmitter(
    val dispatch: (Message) -> Unit,
    val binding: TwoWayBinding,
    val screen: NavigationEntry,
) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        dispatch(Message.ValueChanged(binding, value, screen))
    }
}
