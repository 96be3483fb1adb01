package app.featurelist.ui

import kotlin.jvm.internal.Lambda

// Kind 0 supplies the hosting activity, any other kind supplies the fragment itself.
class ActivityProvider(
    val owner: PaywallFragment,
    val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            // requireActivity throws IllegalStateException when the fragment is not attached to an
            // activity, so invoke only while attached.
            0 -> owner.requireActivity()
            else -> owner
        }
}
