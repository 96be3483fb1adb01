package state

/** Reads a state holder's value ([kind] 3: FeedActionLambda kind 1, the value whose changes are collected). */
class StateReader(private val holder: StateHolder, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        3 -> holder.value
        else -> throw IllegalStateException("StateReader kind $kind")
    }
}
