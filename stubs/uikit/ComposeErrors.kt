// Stands in for what a composable's exhaustive `when` does when no branch matches (Kotlin's NoWhenBranchMatchedException
// after an empty group of the branch's key) under the made-up name uikit.ComposeErrors.
package uikit

import androidx.compose.runtime.Composer

object ComposeErrors {
    @JvmStatic fun noBranch(composer: Composer, key: Int): Throwable {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }
}
