/*
 * Supplies reusable semantics lambdas that pass the scope and "onboardingNext" to j4.b0_2.b.
 * Default and Secondary are shared instances with variants 0 and 1.
 */
package app.onboarding

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class OnboardingNextSemantics(private val variant: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        when (variant) {
            0 -> j4.b0_2.b(scope, "onboardingNext")
            else -> j4.b0_2.b(scope, "onboardingNext")
        }
    }

    companion object {
        @JvmField
        val Default = OnboardingNextSemantics(0)

        @JvmField
        val Secondary = OnboardingNextSemantics(1)
    }
}
