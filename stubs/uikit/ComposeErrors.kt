// Stands in for what compiled Compose code does when a `when` over an enum matches no branch (an empty
// replace group under the branch's key, then NoWhenBranchMatchedException) under the made-up name uikit.ComposeErrors.
package uikit

import androidx.compose.runtime.Composer

object ComposeErrors {
    @JvmStatic fun noBranch(composer: Composer, key: Int): Throwable {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }
}
