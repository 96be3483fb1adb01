// Stand-in: kotlinx.coroutines.channels.Channel (the factory as its defaults form calls it: bits of mask mark the
// arguments left at their defaults), under the name the decompiled code uses.
@file:Suppress("UNCHECKED_CAST")

package flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

object Channels {
    fun <E> create(capacity: Int, onBufferOverflow: Any?, onUndeliveredElement: Any?, mask: Int): Channel<E> = Channel(
        if (mask and 1 != 0) Channel.RENDEZVOUS else capacity,
        if (mask and 2 != 0) BufferOverflow.SUSPEND else onBufferOverflow as BufferOverflow,
        if (mask and 4 != 0) null else onUndeliveredElement as ((E) -> Unit)?,
    )
}
