package app.paywall2

import androidx.compose.runtime.Composer

/**
 * A screen's root content by [kind], with the screen and its two image-picker launchers. Kind 7 is the custom-style
 * editor's (app.ui.magic.PaywallFragment): its body (StyleScreenContent, the scaffold's content, and BottomSheetContent,
 * its sheet) is on the build list, and the scaffold that joins them is nowhere in the tree, so it throws for now;
 * kind 10 (the dashboard's, from the listed ScreenComposableLambda) isn't written either.
 */
class ComposeScreenLambda(
    private val screen: Any?,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        throw IllegalStateException("ComposeScreenLambda kind $kind: no content in the tree")
    }
}
