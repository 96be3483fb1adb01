package app.onboarding

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

/** The semantics of an answer row of the survey's image list (MagicListItemContent): a button to pick that answer. */
class ItemSemanticsLambda private constructor() : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        scope.role = Role.Button
    }

    companion object {
        @JvmField
        val INSTANCE = ItemSemanticsLambda()
    }
}
