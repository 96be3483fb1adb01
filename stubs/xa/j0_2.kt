// Stand-in: Room 2.7's Transactor (a pooled connection that runs transactions) under the short name xa.j0_2, as the
// merged invalidation-tracker lambda calls it (SuspendTaskLambda case 20): c whether a transaction is open, b a
// transaction of the given type around a block. Room keeps its tracker internal; nothing of the app creates one.
package xa

interface j0_2 {
    suspend fun c(): Boolean

    suspend fun b(type: i0_2, block: suspend (Any?) -> Any?): Any?
}
