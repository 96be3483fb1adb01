/*
 * Case 0 returns the fragment's requireActivity(), which throws when it is detached; any other
 * case returns the fragment itself.
 */
package app.onboarding

class RequireActivityLambda(private val fragment: OnboardingFragment, private val caseId: Int) : () -> Any {
    override fun invoke(): Any {
        when (caseId) {
            0 -> {
                val v = fragment
                return v.requireActivity()

            }
            else -> {
                val v = fragment
                return v
            }
        }
    }
}
