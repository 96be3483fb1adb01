package effects

/**
 * The flow steps of MultiStepSuspendLambda, by [kind]. 1: the AI-profile-ready screen's combined inputs (the flag,
 * the profile, the settings) to what it shows: the profile while the fullscreen is on, else nothing. 3: a paging
 * fetcher's scan step, each refresh event starting the next generation. 4: a generation as the fetcher's value.
 */
class FlowActionLambda(private val first: Any?, private val second: Any?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = when (kind) {
        1 -> (value as Triple<*, *, *>).takeIf { it.first == true }?.second
        else -> value
    }
}
