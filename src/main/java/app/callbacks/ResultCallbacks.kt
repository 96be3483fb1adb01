package app.callbacks

import app.paywall4.PaywallViewModel
import com.selnodex.models.SelnodexProfile
import com.selnodex.utils.ResultCallback
import com.selnodex.utils.SelnodexResult

/**
 * The paywall SDK's answers that the app hands on, chosen by [kind]: 11 a restore of purchases for the paywall view
 * model [owner] (restored when the profile holds an active access level).
 */
class ResultCallbacks(private val owner: Any?, private val kind: Int) : ResultCallback<SelnodexProfile> {
    override fun onResult(result: SelnodexResult<SelnodexProfile>) {
        (owner as PaywallViewModel).onRestoreFinished(
            result is SelnodexResult.Success && result.value.accessLevels.values.any { it.isActive }
        )
    }
}
