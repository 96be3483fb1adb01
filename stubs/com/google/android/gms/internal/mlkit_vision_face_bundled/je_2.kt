// Stands in for Room's blocking run of a suspend block under the short name runInTransaction (app.core.RoomTransactionsKt)
// calls: the block (a suspend lambda taking the coroutine scope) run to its result on the calling thread.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

object je_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(block: Function2<*, *, *>): Any? = runBlocking { (block as suspend CoroutineScope.() -> Any?)(this) }
}
