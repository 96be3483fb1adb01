// Stands in for Room's InvalidationTracker under its short name (its fields are private in the library): the
// observer map (c) and its lock (d) that notifyInvalidatedObservers (ReferenceDispatcher kind 26) reads.
package app.room.multiinstance

import java.util.concurrent.locks.ReentrantLock

class j_2 {
    val c: MutableMap<Any, Any> = LinkedHashMap()
    val d = ReentrantLock()
}
