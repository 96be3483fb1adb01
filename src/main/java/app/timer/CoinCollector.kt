/*
 * Pushes values from the trim screen's view model flows into the fragment's views. The constructor
 * kind decides how each value is cast and used. EditorSuspendLambda passes kind 0 for videoPrice,
 * 1 for errorEvent and 2 for coinBalance. The price and balance branches each read the other value
 * from the view model, so updatePriceVisibility gets both.
 */
package app.timer

import android.view.View
import android.widget.Toast
import app.valbeza.R
import app.media.DashboardActions
import kotlinx.coroutines.flow.FlowCollector
import app.navigation2.AppNavigator

// Collects price (kind 0), error events (kind 1) and coin balance (other kinds) into the fragment's views.
class CoinCollector(
    private val fragment: VideoTrimFragment,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val x = fragment
        when (kind) {
            0 -> {
                val price = value as Int
                val activePlayer = x.scrubController.exoPlayer
                // The duration and price row shows only once scrubController has a player, and
                // stays gone before that.
                x.videoDurationAndPriceLayout.visibility = if (activePlayer != null) View.VISIBLE else View.GONE
                x.videoCoins.text = x.getString(R.string.video_coins, price)
                x.updatePriceVisibility(x.viewModel.coinBalance.value as Int?, price)
            }
            1 -> {
                // A null result skips both the toast and the navigation back.
                val message = (value as DashboardActions).getContentIfNotHandled() as Throwable?
                if (message != null) {
                    Toast.makeText(
                        x.requireContext(),
                        x.getString(R.string.something_went_wrong),
                        Toast.LENGTH_LONG
                    ).show()
                    (x.navigator() as AppNavigator).goBack()
                }
            }
            else -> {
                // A null balance hides the view with INVISIBLE, so it keeps its space, and formats
                // 0 into its text. The loading view then stays visible; for example, a balance of
                // 40 shows "40" and hides the loader.
                val balance = value as Int?
                x.coinBalance.visibility = if (balance == null) View.INVISIBLE else View.VISIBLE
                x.coinBalance.text = x.getString(R.string.video_coin_balance, balance ?: 0)
                // The cast to Number needs a non-null price whenever a balance arrives.
                val price = (x.viewModel.videoPrice.value as Number).toInt()
                x.updatePriceVisibility(balance, price)
                x.loadingView.visibility = if (balance != null) View.GONE else View.VISIBLE
            }
        }
    }
}
