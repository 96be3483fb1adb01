// Stand-in: the flow that kotlinx.coroutines.flow.callbackFlow(block) makes (CallbackFlowBuilder, internal), under
// the name the decompiled code uses; block is the suspend lambda run on the flow's ProducerScope.
@file:Suppress("UNCHECKED_CAST")

package v20

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class c_2(block: Any) : Flow<Any?> by callbackFlow(block as suspend ProducerScope<Any?>.() -> Unit)
