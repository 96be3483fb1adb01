package app.ai.profile

import app.analytics.events.FeatureFlag
import app.debug.DebugViewModel
import app.deeplink.AppStartupViewModel
import kotlin.coroutines.Continuation

/**
 * A step that SuspendTaskLambda runs under runCatching: the promo code that a deep link carries, applied for its
 * source (case 4), or the experiments screen's override of one flag (kind 12: case 22).
 */
class DeepLinkStep private constructor(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : suspend () -> Any? {

    constructor(viewModel: AppStartupViewModel, code: String?, source: String?, completion: Continuation<*>?) :
        this(viewModel, code, source, 0)

    constructor(enabled: Boolean?, viewModel: DebugViewModel, flag: FeatureFlag, completion: Continuation<*>?, kind: Int) :
        this(enabled, viewModel, flag, kind)

    override suspend fun invoke(): Any? = when (kind) {
        0 -> (first as AppStartupViewModel).applyPromoCode(second as String?, third as String?)
        12 -> (second as DebugViewModel).setExperimentOverride(third as FeatureFlag, first as Boolean?)
        else -> error("no kind $kind")
    }
}
