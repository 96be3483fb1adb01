package providers

import app.analytics.events.InviterData
import app.ui.CyleDexDialogFragment

/**
 * A fragment's lazily read parameters, picked by [kind]. Kind 21 is the invited-profiles dialog's
 * (CyleDexDialogFragment) inviter: the route's "inviter_data" argument, the JSON that the magic screen
 * encodes with the fragments' codec when it opens the inviter route; null without the argument.
 * Other kinds aren't written yet and throw.
 */
class ParamsProvider(private val fragment: CyleDexDialogFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        21 -> fragment.arguments?.getString("inviter_data")?.let { fragment.uriJsonCodec.fromJson(InviterData::class.java, it) }
        else -> throw IllegalStateException("ParamsProvider kind $kind has no body here")
    }
}
