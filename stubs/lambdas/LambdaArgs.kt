// Stands in for Kotlin's parameter checks (Intrinsics.checkNotNullParameter) that a composable slot lambda runs on
// its receiver and state before reading its changed flags, under the made-up name lambdas.LambdaArgs.
package lambdas

object LambdaArgs {
    @JvmStatic
    fun stateChangedFlags(changed: Int, receiver: Any?, receiverName: String, state: Any?, stateName: String): Int =
        checked(changed, receiver, receiverName, state, stateName)

    @JvmStatic
    fun slotChangedFlags(changed: Int, receiver: Any?, receiverName: String, state: Any?, stateName: String): Int =
        checked(changed, receiver, receiverName, state, stateName)

    private fun checked(changed: Int, receiver: Any?, receiverName: String, state: Any?, stateName: String): Int {
        if (receiver == null) throw NullPointerException("Parameter specified as non-null is null: $receiverName")
        if (state == null) throw NullPointerException("Parameter specified as non-null is null: $stateName")
        return changed
    }
}
