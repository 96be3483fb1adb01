package app.dashboard3

class ActivityProvider(
    private val fragment: DashboardFragment,
    private val kind: Int,
) : () -> Any? {
    /**
     * Kind 0 returns the host activity and throws if the fragment is not attached. Any other kind
     * returns the fragment itself.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> fragment.requireActivity()
        else -> fragment
    }

    /** The fragment whose store ViewModelInitializer's dashboard branch reads (owner.owner). */
    val owner: DashboardFragment get() = fragment
}
