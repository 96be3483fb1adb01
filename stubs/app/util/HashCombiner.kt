// Stands in for Kotlin's parameter checks (Intrinsics.checkNotNullParameter) of an image slot's content lambda under the
// made-up name app.util.HashCombiner, as util.HashCombiner does: both parameters checked, the changed flags handed back.
package app.util

object HashCombiner {
    @JvmStatic fun checkSlotArgs(changed: Int, scope: Any?, scopeName: String, state: Any?, stateName: String) =
        util.HashCombiner.slotChangedFlags(changed, scope, scopeName, state, stateName)

    @JvmStatic fun checkStateArgs(changed: Int, scope: Any?, scopeName: String, state: Any?, stateName: String) =
        util.HashCombiner.stateChangedFlags(changed, scope, scopeName, state, stateName)
}
