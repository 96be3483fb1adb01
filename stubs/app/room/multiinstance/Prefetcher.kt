// Stand-in: Room 2.7's multi-instance invalidation client (target: the service connection it waits on; prefetch: the
// tables' first read) under the made-up name that app.sheet.SheetCoroutine's merged frame 17 casts to. No app code makes
// one: the build's Room 2.6.1 tracks invalidations itself.
package app.room.multiinstance

abstract class Prefetcher(@JvmField val target: Target) {
    interface Target {
        fun isActive(): Boolean
        fun isPending(): Boolean
    }

    abstract suspend fun prefetch()
}
