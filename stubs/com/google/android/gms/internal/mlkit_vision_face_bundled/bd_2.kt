// Stands in for Room's suspending transaction runner under the short name LocalDatabase.withTransaction
// (app.core.RoomTransactionsKt) calls when the database is open: the block run in the caller's coroutine, its result
// returned. The database (Room's, under a made-up name no file declares) is taken as it comes; the transaction is the
// block's own.
package com.google.android.gms.internal.mlkit_vision_face_bundled

object bd_2 {
    @Suppress("UNUSED_PARAMETER")
    suspend fun e(block: suspend () -> Any?, database: Any?): Any? = block()
}
