// Stands in for Kotlin's parameter checks (Intrinsics.checkNotNullParameter) as an image slot's decompiled content
// lambda makes them, under the made-up name util.HashCombiner: both parameters are checked, the changed flags handed back.
package util

object HashCombiner {
    private fun check(value: Any?, name: String) {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: parameter $name")
    }

    @JvmStatic fun slotChangedFlags(changed: Int, scope: Any?, scopeName: String, state: Any?, stateName: String): Int {
        check(scope, scopeName)
        check(state, stateName)
        return changed
    }

    @JvmStatic fun stateChangedFlags(changed: Int, scope: Any?, scopeName: String, state: Any?, stateName: String) =
        slotChangedFlags(changed, scope, scopeName, state, stateName)
}
