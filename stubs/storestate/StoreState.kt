// Stand-in: the states of a data store's value (not read yet, uninitialized, unread after a failure, read with its
// version, closed), under the made-up names of storestate; DataTransform is an update step, StoreSnapshot the
// state it is given.
package storestate

open class StoreState(@JvmField val version: Int)

class UninitializedState private constructor() : StoreState(-1) {
    companion object {
        @JvmField val INSTANCE = UninitializedState()
    }
}

class UnreadState(@JvmField val error: Throwable?, version: Int) : StoreState(version)

class DataState(@JvmField val value: Any?, version: Int) : StoreState(version)

class FinalState(@JvmField val error: Throwable?, version: Int) : StoreState(version)

typealias StoreSnapshot = StoreState

interface DataTransform {
    fun invokeAction(currentState: StoreSnapshot): Any?
}
