/*
 * Dispatches a click on the video trim screen to one fragment action chosen by the id given at
 * construction. Every branch reads the fragment's state at click time, so those members must be
 * set up before any click arrives.
 */
package app.timer

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.valbeza.R
import app.identity.IdentityDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.CreationLaunchOrigin
import app.analytics.events.PaywallTrigger

class ClickHandler(
    private val fragment: VideoTrimFragment,
    private val id: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (id) {
            0 -> {
                // Runs on the main thread in the fragment's lifecycleScope, so the work is
                // cancelled together with that lifecycle.
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    fragment.trimAndContinue()
                }
            }
            1 -> {
                fragment.requireAppNavigator().navigateUp()
            }
            2 -> {
                val player = fragment.scrubController.player
                if (player != null) {
                    // A muted player (0f) goes to volume 1f with the volume icon, and any other
                    // volume goes to 0f with the muted icon. Nothing happens while there is no
                    // player.
                    if (player.volume == 0f) {
                        fragment.scrubController.player?.volume = 1f
                        fragment.soundView.setImageResource(R.drawable.ic_volume)
                    } else {
                        fragment.scrubController.player?.volume = 0f
                        fragment.soundView.setImageResource(R.drawable.ic_volume_off)
                    }
                }
            }
            3 -> {
                with(fragment.adapter) {
                    // Acts only while the dialog is not resumed. The same transaction then removes
                    // it and shows it again, tagged with the class's simple name.
                    if (!isResumed) {
                        val transaction = fragment.childFragmentManager.beginTransaction()
                        transaction.remove(this)
                        show(
                            transaction,
                            IdentityDialogFragment::class.java.simpleName
                        )
                    }
                }
            }
            else -> {
                // FEATURE and QUICK open the paywall with the FEATURE trigger, and COLLECTION and
                // TEMPLATE with TEMPLATE. isCoinsMode is passed in both cases.
                when (fragment.viewModel.creationParams.launchOrigin.value) {
                    CreationLaunchOrigin.FEATURE, CreationLaunchOrigin.QUICK -> {
                        fragment.requireAppNavigator().openPaywall(
                            PaywallTrigger.FEATURE,
                            fragment.isCoinsMode
                        )
                    }
                    CreationLaunchOrigin.COLLECTION,
                    CreationLaunchOrigin.TEMPLATE,
                    -> {
                        fragment.requireAppNavigator().openPaywall(
                            PaywallTrigger.TEMPLATE,
                            fragment.isCoinsMode
                        )
                    }

                }
            }
        }
    }
}
